package jalbelix;

/**
 * Dimensioni di una matrice negative o non adatte all'operazione.
 */
public class DimensioneMatriceErrataException extends MatriceException
{
}
