package jalbelix;

/**
 * Errore nelle operazioni sui vettori.
 */
public class VettoreException extends Exception
{
}
