package jalbelix;

import java.io.Serializable;

/**
 * Matrice di double, letta dai file .ser di uno studio e usata nei calcoli di Motore.
 */
public class Matrice implements Serializable
{
	public int righe, colonne;
	double [][] elementi;

/**
 * Crea una matrice di zeri; 0 x 0 e' la matrice vuota.
 * @param righe int
 * @param colonne int
 */
public Matrice(int righe, int colonne) throws DimensioneMatriceErrataException
{
	if(righe < 0 || colonne < 0)
	{
		throw new DimensioneMatriceErrataException();
	}
	this.righe = righe;
	this.colonne = colonne;
	elementi = new double[righe][colonne];
}

public double elementAt(int riga, int colonna) throws IndiceRigaMatriceOutOfRange, IndiceColonnaMatriceOutOfRange
{
	controllaIndici(riga, colonna);
	return elementi[riga][colonna];
}

public void setElementAt(int riga, int colonna, double valore) throws IndiceRigaMatriceOutOfRange, IndiceColonnaMatriceOutOfRange
{
	controllaIndici(riga, colonna);
	elementi[riga][colonna] = valore;
}

private void controllaIndici(int riga, int colonna) throws IndiceRigaMatriceOutOfRange, IndiceColonnaMatriceOutOfRange
{
	if(riga < 0 || riga >= righe)
	{
		throw new IndiceRigaMatriceOutOfRange();
	}
	if(colonna < 0 || colonna >= colonne)
	{
		throw new IndiceColonnaMatriceOutOfRange();
	}
}

/**
 * Differenza elemento per elemento; le due matrici devono avere le stesse dimensioni.
 * @param m Matrice
 * @return Matrice risultato
 */
public Matrice sottrai(Matrice m) throws MatriceException
{
	if(righe != m.righe || colonne != m.colonne)
	{
		throw new DimensioneMatriceErrataException();
	}
	Matrice risultato = new Matrice(righe, colonne);
	for(int i = 0; i < righe; i++)
	{
		for(int j = 0; j < colonne; j++)
		{
			risultato.elementi[i][j] = elementi[i][j] - m.elementi[i][j];
		}
	}
	return risultato;
}

/**
 * Prodotto righe per colonne; le colonne di questa matrice devono essere le righe di m.
 * @param m Matrice
 * @return Matrice risultato
 */
public Matrice moltiplica(Matrice m) throws MatriceException
{
	if(colonne != m.righe)
	{
		throw new DimensioneMatriceErrataException();
	}
	Matrice risultato = new Matrice(righe, m.colonne);
	for(int i = 0; i < righe; i++)
	{
		for(int j = 0; j < m.colonne; j++)
		{
			for(int k = 0; k < colonne; k++)
			{
				risultato.elementi[i][j] += elementi[i][k] * m.elementi[k][j];
			}
		}
	}
	return risultato;
}

public Matrice trasposta() throws MatriceException
{
	Matrice risultato = new Matrice(colonne, righe);
	for(int i = 0; i < righe; i++)
	{
		for(int j = 0; j < colonne; j++)
		{
			risultato.elementi[j][i] = elementi[i][j];
		}
	}
	return risultato;
}
}
