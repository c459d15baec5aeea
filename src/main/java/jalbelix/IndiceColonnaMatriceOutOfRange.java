package jalbelix;

/**
 * Indice di colonna fuori dalla matrice.
 */
public class IndiceColonnaMatriceOutOfRange extends MatriceException
{
}
