package jalbelix;

/**
 * Vettori con un numero diverso di elementi.
 */
public class DimensioniVettoreNonCongruentiException extends VettoreException
{
}
