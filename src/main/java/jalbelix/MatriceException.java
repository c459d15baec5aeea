package jalbelix;

/**
 * Errore nelle operazioni su una Matrice.
 */
public class MatriceException extends Exception
{
}
