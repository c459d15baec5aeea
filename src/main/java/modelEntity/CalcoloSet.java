package modelEntity;

import jalbelix.Matrice;

import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Vector;

/**
 * Lettura dei file .ser delle matrici e scrittura dei file di testo.
 * Il nome del file e la matrice letta per ultima restano nello stato statico.
 */
public class CalcoloSet
{
	static String nomeFile;
	static Matrice matrice;

public static void setNomeFile(String newNomeFile) {
	nomeFile = newNomeFile;
}

public static Matrice getMatrice() {
	return matrice;
}

/**
 * Legge la Matrice serializzata nel file impostato con setNomeFile.
 */
public static void leggiMatrici() throws IOException, ClassNotFoundException
{
	ObjectInputStream in = new ObjectInputStream(new FileInputStream(nomeFile));
	try
	{
		matrice = (Matrice)in.readObject();
	}
	finally
	{
		in.close();
	}
}

/**
 * Scrive in ordine le stringhe di righe nel file, sostituendone il contenuto.
 */
public static void scrivi(Vector righe, String nomeFile) throws IOException
{
	FileWriter out = new FileWriter(nomeFile);
	try
	{
		for(int i = 0; i < righe.size(); i++)
		{
			out.write((String)righe.elementAt(i));
		}
	}
	finally
	{
		out.close();
	}
}
}
