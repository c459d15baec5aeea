/*
 * Writes two serialized studies to disk once per class, then drives Motore through loading,
 * calcola and calcolaEtaP, comparing Esito's revenues, explanation lines and cluster rows with
 * hand-computed values. The helpers matrice, riga and scrivi are shared with MatriceTest. Other
 * tests cover trace.txt under IConst.GERICO_DATI, the numCluster property event and the vector and
 * matrix conversions.
 */
package jalbelix;

import static org.junit.Assert.*;

import common.IConst;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Studio di prova a due cluster: covarianza inversa identita', medie (1,2) e (3,4), coefficienti
 * (1000,2000) e (500,-100), rmse 1000 e 500, matrici di regressione 0.01*I e I.
 */
public class MotoreTest
{
	/**
	 * The column count comes from the first row, so an empty outer array throws, a shorter later
	 * row throws and extra elements in a longer row are ignored.
	 */
	static Matrice matrice(double[][] v) throws MatriceException
	{
		Matrice m = new Matrice(v.length, v[0].length);
		for(int i = 0; i < v.length; i++)
			for(int j = 0; j < v[0].length; j++)
				m.setElementAt(i, j, v[i][j]);
		return m;
	}

	static Matrice riga(double a, double b) throws MatriceException
	{
		return matrice(new double[][] {{a, b}});
	}

	static void scrivi(String cartella, String file, Matrice m) throws IOException
	{
		// The name is folder, slash, lower-cased folder, then suffix: STUDIO with rms gives
		// STUDIO/studiorms.ser, the name the loading tests expect Motore to find.
		ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(cartella + "/" + cartella.toLowerCase() + file + ".ser"));
		out.writeObject(m);
		out.close();
	}

	/**
	 * The suffix arguments name the rmse, mean, coefficient and regression files, with 1 or 2
	 * appended per cluster; the inverse covariance file is always named inv.
	 */
	static void studio(String cartella, String rms, String m, String c, String r) throws Exception
	{
		new File(cartella).mkdirs();
		scrivi(cartella, "inv", matrice(new double[][] {{1, 0}, {0, 1}}));
		scrivi(cartella, rms, riga(1000, 500));
		scrivi(cartella, m + "1", riga(1, 2));
		scrivi(cartella, m + "2", riga(3, 4));
		scrivi(cartella, c + "1", riga(1000, 2000));
		scrivi(cartella, c + "2", riga(500, -100));
		scrivi(cartella, r + "1", matrice(new double[][] {{0.01, 0}, {0, 0.01}}));
		scrivi(cartella, r + "2", matrice(new double[][] {{1, 0}, {0, 1}}));
	}

	@BeforeClass
	public static void scriviStudi() throws Exception
	{
		// PROF holds the same numbers under the rmt, n, d and s suffixes, which only
		// caricaMatriciProf is expected to read.
		studio("STUDIO", "rms", "m", "c", "r");
		studio("PROF", "rmt", "n", "d", "s");
	}

	/**
	 * Returns a Motore that is ready for calcola; livelloTrace controls which markers reach
	 * trace.txt.
	 */
	static Motore motore(int livelloTrace) throws Exception
	{
		Motore motore = new Motore();
		motore.setLivelloTrace(livelloTrace);
		motore.setNumCluster(2);
		motore.caricaMatrici("STUDIO");
		motore.setMatriceInput(riga(1, 2));
		motore.setMatriceVariabiliRegressione(riga(3, 4));
		motore.getEsito().setRicavoDichiarato(5000);
		return motore;
	}

	@Test
	public void caricaMatriciLeggeLoStudio() throws Exception
	{
		Motore motore = new Motore();
		motore.setNumCluster(2);
		motore.caricaMatrici("STUDIO");
		assertEquals(1, motore.getMatriceCovarianza().elementAt(1, 1), 0);
		assertEquals(500, motore.getMatriceRmse().elementAt(0, 1), 0);
		assertEquals(3, ((Matrice)motore.getMatriciMedie().elementAt(1)).elementAt(0, 0), 0);
		assertEquals(-100, ((Matrice)motore.getMatriciCoefficientiRegressione().elementAt(1)).elementAt(0, 1), 0);
		assertEquals(0.01, ((Matrice)motore.getMatriciRegressione().elementAt(0)).elementAt(0, 0), 0);
		assertEquals(1, ((Matrice)motore.getMatriciRegressione().elementAt(1)).elementAt(0, 0), 0);
		try
		{
			// A missing study folder must surface as an IOException.
			motore.caricaMatrici("MANCANTE");
			fail();
		}
		catch(IOException e)
		{
		}
	}

	@Test
	public void caricaMatriciProfLeggeRmtNDS() throws Exception
	{
		Motore motore = new Motore();
		motore.setNumCluster(2);
		motore.caricaMatriciProf("PROF");	// PROF non ha i file rms, m, c, r
		assertEquals(500, motore.getMatriceRmse().elementAt(0, 1), 0);
		assertEquals(2, motore.getMatriciRegressione().size());
	}

	// Forme quadratiche 0 e 8: probabilita' 1/(1+e^-4) = 0.982 e 0.018. Ricavi puntuali 3*1000+4*2000
	// = 11000 e 3*500-4*100 = 1100. Forme di regressione 0.25 e 25: semiampiezze 0.98 e 9.8, minimi
	// 11000-980 = 10020 e 1100-4900 < 0, cioe' 0. Atteso 10821.9, minimo 9839.8.
	@Test
	public void calcolaStimaProbabilitaERicavi() throws Exception
	{
		Motore motore = motore(9);
		motore.calcola();
		Esito esito = motore.getEsito();
		assertEquals(10822, esito.getRicavoAtteso());
		assertEquals(9840, esito.getRicavoMinimo());
		// Revenues are printed with dots as thousands separators and probabilities with one
		// decimal.
		assertEquals(Arrays.asList(
			"Cluster N.  1 Probabilita'  98.2 Ricavo Puntuale 11.000 Ricavo Minimo 10.020",
			"Cluster N.  2 Probabilita'   1.8 Ricavo Puntuale 1.100 Ricavo Minimo 0",
			"Ricavo atteso: 10.822", "Ricavo minimo: 9.840", "Ricavo dichiarato: 5.000",
			"", "VARIABILI DI REGRESSIONE: "), esito.getSpiegazioni());
		// Cluster rows are strings: number, percentage, minimum, then point revenue.
		assertArrayEquals(new String[] {"1", "98.2", "10020", "11000"}, (String[])esito.getVettoreCluster().elementAt(0));
		assertArrayEquals(new String[] {"2", "1.8", "0", "1100"}, (String[])esito.getVettoreCluster().elementAt(1));

		Motore errato = motore(9);
		// A three-column input does not match the two-variable study, so calcola must fail with a
		// MatriceException.
		errato.setMatriceInput(matrice(new double[][] {{1, 2, 3}}));
		try
		{
			errato.calcola();
			fail();
		}
		catch(MatriceException e)
		{
		}
	}

	// Con la riga EtaP (1,10) il cluster 1 da' 21000 e tiene 11000; il cluster 2 da' -500 e prende
	// il ricavo della differenza (2,-6): 1000+600 = 1600. Atteso 11000*0.982+1600*0.018 = 10830.9.
	@Test
	public void calcolaEtaPSostituisceIRicaviNegativi() throws Exception
	{
		Motore motore = motore(9);
		// calcola runs first, so calcolaEtaP starts from the probabilities computed above; the
		// minimum is expected to stay at 9840.
		motore.calcola();
		motore.setMatriceVariabiliRegressioneEtaP(riga(1, 10));
		motore.calcolaEtaP();
		assertEquals(10831, motore.getEsito().getRicavoAtteso());
		assertEquals(9840, motore.getEsito().getRicavoMinimo());
	}

	@Test
	public void traceScrittaSecondoIlLivello() throws Exception
	{
		motore(9).calcola();
		String trace = new String(Files.readAllBytes(Paths.get(IConst.GERICO_DATI + "trace.txt")));
		assertTrue(trace.contains("[Inizio Calcola]"));
		assertTrue(trace.contains("[Fine Calcola]"));
		assertTrue(trace.contains("[Inizio CalcolaAnalisiDiscriminante]"));
		// At level 0 the begin and end markers are still written but the discriminant-analysis
		// ones are not; the assertFalse below passes only if this run replaces the earlier file
		// content.
		motore(0).calcola();
		trace = new String(Files.readAllBytes(Paths.get(IConst.GERICO_DATI + "trace.txt")));
		assertTrue(trace.contains("[Fine Calcola]"));
		assertFalse(trace.contains("[Inizio CalcolaAnalisiDiscriminante]"));
	}

	@Test
	public void proprietaVincolate()
	{
		final Vector eventi = new Vector();
		PropertyChangeListener ascoltatore = new PropertyChangeListener()
		{
			public void propertyChange(PropertyChangeEvent e)
			{
				eventi.addElement(e);
			}
		};
		Motore motore = new Motore();
		// A fresh Motore reports old value 0 and new value 2; after the listener is removed, the
		// change to 3 adds no event.
		motore.addPropertyChangeListener(ascoltatore);
		motore.setNumCluster(2);
		assertEquals(1, eventi.size());
		PropertyChangeEvent e = (PropertyChangeEvent)eventi.elementAt(0);
		assertEquals("numCluster", e.getPropertyName());
		assertEquals(0, e.getOldValue());
		assertEquals(2, e.getNewValue());
		motore.removePropertyChangeListener(ascoltatore);
		motore.setNumCluster(3);
		assertEquals(1, eventi.size());
	}

	@Test
	public void vettoriEMatrici() throws Exception
	{
		Motore motore = new Motore();
		// Dot product: 1*3+2*4 = 11.
		assertEquals(11, motore.moltiplicaVector(new Vector(Arrays.asList(1.0, 2.0)), new Vector(Arrays.asList(3.0, 4.0))), 0);
		assertEquals(Arrays.asList(3.0, 4.0), Motore.matrix2vector(riga(3, 4)));
		Matrice m = Motore.vector2matrix(new Vector(Arrays.asList(5.0, 6.0)));
		assertEquals(1, m.righe);
		assertEquals(6, m.elementAt(0, 1), 0);
		try
		{
			// Vectors of lengths 1 and 2 must not be multiplied.
			motore.moltiplicaVector(new Vector(Arrays.asList(1.0)), new Vector(Arrays.asList(1.0, 2.0)));
			fail();
		}
		catch(DimensioniVettoreNonCongruentiException e)
		{
		}
		try
		{
			// A 2x2 matrix is not a single row, so conversion to a vector must be rejected.
			Motore.matrix2vector(new Matrice(2, 2));
			fail();
		}
		catch(DimensioneMatriceErrataException e)
		{
		}
	}
}
