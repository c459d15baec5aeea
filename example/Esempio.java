// Esempio d'uso di Motore. I file .ser scritti qui sono uno studio di prova con due cluster,
// al posto dei file degli studi che arrivano con il programma piu' ampio.
// Dopo la build: java -cp target/classes example/Esempio.java

import jalbelix.Esito;
import jalbelix.Matrice;
import jalbelix.Motore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;
import java.util.Vector;

public class Esempio
{
	static Matrice riga(double a, double b) throws Exception
	{
		return Motore.vector2matrix(new Vector(Arrays.asList(a, b)));
	}

	static Matrice diagonale(double d) throws Exception
	{
		Matrice m = new Matrice(2, 2);
		m.setElementAt(0, 0, d);
		m.setElementAt(1, 1, d);
		return m;
	}

	static void scrivi(String file, Matrice m) throws Exception
	{
		ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream("ESEMPIO/esempio" + file + ".ser"));
		out.writeObject(m);
		out.close();
	}

	static void stampa(Esito esito)
	{
		for(int i = 0; i < esito.getSpiegazioni().size(); i++)
			System.out.println(esito.getSpiegazioni().elementAt(i));
		for(int i = 0; i < esito.getVettoreCluster().size(); i++)
			System.out.println(Arrays.toString((String[])esito.getVettoreCluster().elementAt(i)));
	}

	public static void main(String[] args) throws Exception
	{
		new File("ESEMPIO").mkdirs();
		scrivi("inv", diagonale(1));
		scrivi("rms", riga(1000, 500));
		scrivi("m1", riga(1, 2));
		scrivi("m2", riga(3, 4));
		scrivi("c1", riga(1000, 2000));
		scrivi("c2", riga(500, -100));
		scrivi("r1", diagonale(0.01));
		scrivi("r2", diagonale(1));

		Motore motore = new Motore();
		motore.setNumCluster(2);
		motore.caricaMatrici("ESEMPIO");
		motore.setMatriceInput(riga(1, 2));
		motore.setMatriceVariabiliRegressione(riga(3, 4));
		motore.getEsito().setRicavoDichiarato(5000);
		motore.calcola();
		stampa(motore.getEsito());

		System.out.println();
		motore.setMatriceVariabiliRegressioneEtaP(riga(1, 10));	// ricavo EtaP del cluster 2 negativo
		motore.calcolaEtaP();
		stampa(motore.getEsito());
	}
}
