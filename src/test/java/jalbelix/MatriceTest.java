/*
 * Checks Matrice arithmetic on small hand-computed cases, then that each size or index mismatch
 * raises its own exception type, building inputs with MotoreTest's static helpers.
 */
package jalbelix;

import static org.junit.Assert.*;

import org.junit.Test;

public class MatriceTest
{
	@Test
	public void prodottoTraspostaDifferenza() throws Exception
	{
		Matrice a = MotoreTest.matrice(new double[][] {{1, 2}, {3, 4}});
		Matrice p = a.moltiplica(MotoreTest.matrice(new double[][] {{5}, {6}}));
		assertEquals(2, p.righe);
		assertEquals(1, p.colonne);
		// Row times column: 1*5+2*6 = 17 and 3*5+4*6 = 39.
		assertEquals(17, p.elementAt(0, 0), 0);
		assertEquals(39, p.elementAt(1, 0), 0);
		Matrice t = MotoreTest.riga(7, 8).trasposta();
		assertEquals(2, t.righe);
		assertEquals(8, t.elementAt(1, 0), 0);
		Matrice d = a.sottrai(MotoreTest.matrice(new double[][] {{1, 1}, {1, 1}}));
		assertEquals(3, d.elementAt(1, 1), 0);
		assertEquals(1, d.elementAt(0, 1), 0);
	}

	@Test
	public void erroriDiDimensioneEIndice() throws Exception
	{
		Matrice a = MotoreTest.riga(1, 2);
		try
		{
			// A 1x2 times a 1x2 fails because two columns do not match one row.
			a.moltiplica(a);
			fail();
		}
		catch(DimensioneMatriceErrataException e)
		{
		}
		try
		{
			// The transpose is 2x1, so subtracting it from a 1x2 is rejected.
			a.sottrai(a.trasposta());
			fail();
		}
		catch(DimensioneMatriceErrataException e)
		{
		}
		try
		{
			a.elementAt(1, 0);
			fail();
		}
		catch(IndiceRigaMatriceOutOfRange e)
		{
		}
		try
		{
			a.setElementAt(0, 2, 1);
			fail();
		}
		catch(IndiceColonnaMatriceOutOfRange e)
		{
		}
	}
}
