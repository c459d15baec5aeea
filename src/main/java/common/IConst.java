package common;

import java.io.File;

/**
 * Costanti comuni.
 */
public interface IConst
{
	String FILE_SEPARATOR = File.separator;
	// Cartella dei dati, dove Motore scrive trace.txt: la directory di lavoro.
	String GERICO_DATI = System.getProperty("user.dir") + FILE_SEPARATOR;
}
