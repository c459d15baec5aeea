package common;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Metodi di utilita' per il log e la formattazione dei testi.
 */
public class MetodiUtili
{

public static void logEccezioni(Exception e)
{
	e.printStackTrace();
}

/**
 * Allinea s a destra su n caratteri; una stringa piu' lunga resta com'e'.
 */
public String allineaDestra(String s, int n)
{
	StringBuffer sb = new StringBuffer();
	for(int i = s.length(); i < n; i++)
	{
		sb.append(' ');
	}
	return sb.append(s).toString();
}

/**
 * Separa le migliaia con un punto: "-1234567" diventa "-1.234.567".
 */
public static String aggiungiPunti(String numero)
{
	String segno = "";
	if(numero.startsWith("-"))
	{
		segno = "-";
		numero = numero.substring(1);
	}
	StringBuffer sb = new StringBuffer(numero);
	for(int i = numero.length() - 3; i > 0; i -= 3)
	{
		sb.insert(i, '.');
	}
	return segno + sb.toString();
}

/**
 * Data e ora come "dd/MM/yyyy HH:mm:ss ", con lo spazio finale.
 */
public String dataAStringa(Date d)
{
	return new SimpleDateFormat("dd/MM/yyyy HH:mm:ss ").format(d);
}
}
