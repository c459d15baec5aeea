package jalbelix;

import common.IConst;
import common.MetodiUtili;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.IOException;
import java.io.Serializable;
import java.util.Date;
import java.util.Vector;

import modelEntity.CalcoloSet;

/**
 * Scores one input row against each cluster, turning the quadratic forms into probabilities, then
 * combines them with per-cluster regression revenues and lower confidence bounds into the esito.
 * calcola() must run before calcolaEtaP(), and the matrices must be loaded after setNumCluster().
 */
public class Motore implements Serializable
{
    private Vector probabilitaEtaP = new Vector();
    private Vector ricavoPuntualeEtaP = new Vector();
    private Vector intervalloConfidenzaEtaP = new Vector();
    
	/**
	 * Transient, so it is not part of the serialized state of the object.
	 */
	protected transient PropertyChangeSupport propertyChange = new PropertyChangeSupport (this);	// PropertyChangeSupport utilizzata nei bean
    int percentualeEsecuzione;                          // percentuale completata nell'esecuzione degli output
    /**
     * The default 9 enables every trace level, including the detailed dumps guarded by > 8. Level
     * 0 leaves only the start and end lines of calcola and calcolaEtaP.
     */
    int livelloTrace = 9;
    private final boolean TRACE_ENABLED = true;
    public int TRACE_NO;                                // 0
    public final int TRACE_CALLS = 1;                   // variabili iniziali
    public final int TRACE_DUMP = 2;                    // variabili finali
    public final int TRACE_TIME = 10;
    Matrice matriceCovarianza;
    Vector matriciMedie;
    Matrice matriceInput;
    Vector parametriTrace;
    Vector matriciCoefficientiRegressione;
    Matrice matriceRmse;
    Matrice matriceVariabiliRegressione;
    Vector matriciRegressione;
    Esito esito;
    int numCluster;
    String percorsoFile = "";
    private Vector vettoreTrace = new Vector();
    Matrice matriceVariabiliRegressioneEtaP;

public synchronized void addPropertyChangeListener(java.beans.PropertyChangeListener listener) {
	propertyChange.addPropertyChangeListener(listener);
}
 /************************************************************************************/ 
 /**
 * Metodo principale che esegue l'analisi discriminante e l'analisi di regressione.
 * N.B. Ogni metodo contiene il codice necessario all'eventuale esecuzione della
 * traccia di diagnostica.
 * N.B. L'Analisi Discriminante restituisce un Vector (probabilita).
 * ***********************************************************************************
 */
public void calcola() throws MatriceException, IOException, VettoreException
{
    Vector probabilita = new Vector();
    // parametriTrace is cleared before each message because scriviTrace writes the whole vector as
    // one line.
    getParametriTrace().removeAllElements();
    getParametriTrace().addElement("Inizio Calcola");
    try
    {
        scriviTrace();
    }
    catch(Exception e)
    {
        MetodiUtili.logEccezioni(e);
    }
    try                                     // 1) Calcolo delle probabilita'
    {
        probabilita = calcolaAnalisiDiscriminante();
        // Kept for calcolaEtaP(), which reuses these probabilities instead of recomputing them.
        probabilitaEtaP = probabilita;
    }
    catch(IOException e)
    {
        MetodiUtili.logEccezioni(e);
        // Only the type of the exception reaches the caller. The message and stack of the cause
        // are only logged.
        throw new IOException();
    }
    catch(MatriceException e)
    {
        MetodiUtili.logEccezioni(e);
        throw new MatriceException();
    } 
    try                                     // 2) Calcolo del ricavo stimato
    {
        calcolaRicaviStimati(probabilita);
    }
    catch(DimensioniVettoreNonCongruentiException e)
    {
        MetodiUtili.logEccezioni(e);
        throw new DimensioniVettoreNonCongruentiException();
    }
    catch(IOException e)
    {
        MetodiUtili.logEccezioni(e);
        throw new IOException();
    }
    catch(MatriceException e)
    {
        MetodiUtili.logEccezioni(e);
        throw new MatriceException();
    }
 
    getParametriTrace().removeAllElements();
    getParametriTrace().addElement("Fine Calcola");
    try
    {
        scriviTrace();
        // Writes every line gathered in vettoreTrace. The vector is not cleared here, so the file
        // also holds the lines of earlier runs. Trace failures are only logged and never stop the
        // calculation.
        CalcoloSet.scrivi(getVettoreTrace(), IConst.GERICO_DATI + "trace.txt");
    }
    catch(Exception e1)
    {
        MetodiUtili.logEccezioni(e1);
    }
}
 /************************************************************************************/ 
 /**
 * Implementa l'analisi discriminante.
 * @return  Vector probabilita
 ************************************************************************************/
 
private Vector calcolaAnalisiDiscriminante() throws MatriceException, IOException
 
{
    // One cluster per entry of getMatriciMedie(). With no entries every loop is skipped and an
    // empty probability vector is returned, while the spiegazioni and vettoreCluster of the esito
    // are set to empty vectors.
    int numeroCluster = getMatriciMedie().size();
    double [] x = new double[numeroCluster];
    long valoreComune;
    Vector probabilita = new Vector();
    double denominatore = 0;
    double sommaProbabilita = 0;
    if(getLivelloTrace() > 0)
    {
        getParametriTrace().removeAllElements();
        getParametriTrace().addElement("Inizio CalcolaAnalisiDiscriminante");
        try
        {
            scriviTrace();
        }
        catch(Exception e)
        {
            MetodiUtili.logEccezioni(e);
        }
    }
    // Starting value just below Double.MAX_VALUE, so any finite result of calcolaEsponenziale
    // replaces it.
    double min = 1.7969E308;
    try
    {
        for(int i = 0; i < numeroCluster; i++)	// Esegue il calcolo dell'esponenziale per ogni cluster.
        {
            x[i] = calcolaEsponenziale((Matrice)getMatriciMedie().elementAt(i)); 
        }
        for(int i = 0; i < numeroCluster; i++)	// Determina il valore minimo variabile
        {
            if(x[i] < min)
                min = x[i];
        }
        // Shift every value so the smallest becomes 0. Its term then has exp(0) = 1, so the
        // denominator is at least 1 and cannot underflow to 0 and give 0/0. The shift multiplies
        // every term by the same factor, exp(0.5 * min), which cancels in x[i] / denominatore, so
        // the probabilities do not change.
        for(int i = 0; i < numeroCluster; i++)	// Scala tutte le variabili in modo tale da
        {					// Eliminare il valore minimo
            x[i] -= min;
        }
        // Worked numbers: raw values 1000 and 1004 shift to 0 and 4. Their terms are exp(0) = 1
        // and exp(-2) = 0.1353, so the probabilities are 0.881 and 0.119. Without the shift,
        // exp(-500) and exp(-502) are near the bottom of the double range, and larger values round
        // to 0.
        for(int i = 0; i < numeroCluster; i++)
        {
            x[i] = Math.exp(-0.5 * x[i]); 	// e^(-1/2X).
            denominatore += x[i];
        }
        if(getLivelloTrace() > 8)
        {
            getParametriTrace().removeAllElements();
            getParametriTrace().addElement("Denominatore ");
            getParametriTrace().addElement(new Double(denominatore));
            getParametriTrace().addElement("Numero cluster");
            getParametriTrace().addElement(new Integer(numeroCluster));
            getParametriTrace().addElement("Numero variabili");
            getParametriTrace().addElement(new Integer(getMatriceInput().colonne));
            try
            {
                scriviTrace();
            }
            catch(Exception e1)
            {
                MetodiUtili.logEccezioni(e1);
            }
        }
        Vector spiegazioni = new Vector();
        Vector vettoreCluster = new Vector();
        // Slots of each cluster row: 0 is the 1-based cluster number, 1 the rounded percentage, 2
        // the minimum revenue (set in calcolaRicavoMinimo), 3 the point revenue (set in
        // calcolaRicavoPuntuale or calcolaRicavoPuntualeEtaP).
        String [] s = new String[4];
        MetodiUtili mu = new MetodiUtili();
        for(int i = 0; i < numeroCluster; i++)	// Calcola la probabilita
        {
            probabilita.addElement(new Double(x[i] / denominatore));
            sommaProbabilita += x[i] / denominatore;
            // Keeps one decimal of percentage, for example 0.12345 * 1000 = 123.45, rounded to
            // 123, divided by 10 gives 12.3. Only the displayed text uses this value; the vector
            // keeps the unrounded probability.
            valoreComune = Math.round(((Double)probabilita.elementAt(i)).doubleValue() * 1000); // arrotondamento
            double probabilitaPercento = valoreComune / 10.0;
            String p = new StringBuffer().append("Cluster N. ").append(mu.allineaDestra(new Integer(i + 1).toString(), 2)).append(" Probabilita' ").append(mu.allineaDestra(new Double(probabilitaPercento).toString(), 5)).toString();
            spiegazioni.addElement(p);
            s = new String[4];
            s[0] = new Integer(i + 1).toString();
            s[1] = new Double(probabilitaPercento).toString();
            vettoreCluster.addElement(s);
            if(getLivelloTrace() > 8)
            {
                getParametriTrace().removeAllElements();
                getParametriTrace().addElement("Cluster N.");
                getParametriTrace().addElement(new Integer(i + 1));
                getParametriTrace().addElement("Numeratore");
                getParametriTrace().addElement(new Double(x[i]));
                getParametriTrace().addElement("Probabilita'");
                getParametriTrace().addElement(probabilita.elementAt(i));
                try
                {
                    scriviTrace();
                }
                catch(Exception e1)
                {
                    MetodiUtili.logEccezioni(e1);
                }
            }
        }
        // These replace the explanation and cluster vectors of the esito. Later steps read entry i
        // of both as the row of cluster i, so this method must run before the revenue methods.
        getEsito().setSpiegazioni(spiegazioni);
        getEsito().setVettoreCluster(vettoreCluster);
        if(getLivelloTrace() > 0)
        {
            getParametriTrace().removeAllElements();
            getParametriTrace().addElement("Fine CalcolaAnalisiDiscriminante");
            getParametriTrace().addElement("Somma Probabilita'");
            getParametriTrace().addElement(new Double(sommaProbabilita));
            getParametriTrace().addElement("Probabilita'");
            getParametriTrace().addElement(probabilita.toString());
            try
            {
                scriviTrace();
            }
            catch(Exception e2)
            {
                MetodiUtili.logEccezioni(e2);
            }
        }
        return probabilita;
    }
    catch(IOException e1)
    {
        MetodiUtili.logEccezioni(e1);
        throw new IOException();
    }
    catch(MatriceException e2)
    {
        MetodiUtili.logEccezioni(e2);
        throw new MatriceException();
    }
}
/**
 * Clacola l'esponenziale.
 * @param m matrice
 * @return double risultato
 */
private double calcolaEsponenziale(Matrice m) throws MatriceException, IOException
{
    Matrice differenza;
    Matrice risultato2;
    double risultato1 = 0;
    if(getLivelloTrace() > TRACE_CALLS)
    {
		getParametriTrace().removeAllElements();
        getParametriTrace().addElement("Inizio CalcolaEsponenziale");
        try
        {
            scriviTrace();
        }
        catch(Exception e)
        {
            MetodiUtili.logEccezioni(e);
        }
    }
    try
    {
        // Quadratic form (X-Xr) * C * (X-Xr)`, where C is getMatriceCovarianza(). matriceInput and
        // m must have the same shape and be a single row, so that the product is 1 x 1 and only
        // element (0,0) is read.
        differenza = getMatriceInput().sottrai(m); 		// (X-Xr).
        Matrice trasposta = differenza.trasposta();
        risultato2 = differenza.moltiplica(getMatriceCovarianza());
        risultato1 = risultato2.moltiplica(trasposta).elementAt(0,0); 
    }
    catch(MatriceException e)
    {
        MetodiUtili.logEccezioni(e);
        throw new MatriceException();
    }
    if(getLivelloTrace() > TRACE_CALLS)
    {
        getParametriTrace().removeAllElements();
        getParametriTrace().addElement("Fine CalcolaEsponenziale");
        getParametriTrace().addElement("Risultato");
        getParametriTrace().addElement(new Double(risultato1));
        try
        {
            scriviTrace();
        }
        catch(Exception e)
        {
            MetodiUtili.logEccezioni(e);
        }
    }
    // The value returned is the quadratic form itself. The caller applies the shift and exp(-0.5 *
    // x).
    return risultato1;
}

/************************************************************************************/
 /**
 * Metodo principale che calcola i valori di eta(P)
 * usando le probabilita' calcolate dall'ultima esecuzione di calcola().
 * ***********************************************************************************
 */
public void calcolaEtaP() throws MatriceException, IOException, VettoreException
{
    getParametriTrace().removeAllElements();
    getParametriTrace().addElement("Inizio Calcola EtaP");
    try
    {
        scriviTrace();
    }
    catch(Exception e)
    {
        MetodiUtili.logEccezioni(e);
    }
    try                                     // Calcolo del ricavo stimato
    {
        // Uses the probabilities and point revenues stored by the last calcola(). Before any
        // calcola() they are empty vectors, and the product with non-empty revenues throws
        // DimensioniVettoreNonCongruentiException.
        calcolaRicaviStimatiEtaP(probabilitaEtaP);
    }
    catch(DimensioniVettoreNonCongruentiException e)
    {
        MetodiUtili.logEccezioni(e);
        throw new DimensioniVettoreNonCongruentiException();
    }
    catch(IOException e)
    {
        MetodiUtili.logEccezioni(e);
        throw new IOException();
    }
    catch(MatriceException e)
    {
        MetodiUtili.logEccezioni(e);
        throw new MatriceException();
    }
 
    getParametriTrace().removeAllElements();
    getParametriTrace().addElement("Fine Calcola EtaP");
    try
    {
        scriviTrace();
        CalcoloSet.scrivi(getVettoreTrace(), IConst.GERICO_DATI + "trace.txt");
    }
    catch(Exception e1)
    {
        MetodiUtili.logEccezioni(e1);
    }
}

 /************************************************************************************/ 
 /**
 * Implementa il calcolo del ricavo stimato a partire dalle probabilita'.
 * Vengono calcolati sia il ricavoAtteso, pari alla somma dei prodotti fra le
 * varie probabilita' ed i relativi valori di fatturato puntuale, sia il
 * ricavoMinimo, calcolato con lo stesso metodo ma usando fatturati limitati
 * inferiormente dal rispettivo limite del 95% dell'intervallo di confidenza.
 * @param   Vector probabilita
 ************************************************************************************/
 
private void calcolaRicaviStimati(Vector probabilita)
											throws IOException, VettoreException, MatriceException
{
	if(getLivelloTrace() > TRACE_DUMP)
	{
		getParametriTrace().removeAllElements();
		getParametriTrace().addElement("Inizio calcolaRicaviStimati");
        try
        {
            scriviTrace();
        }
        catch(Exception e)
        {
            MetodiUtili.logEccezioni(e);
        }
	}
	Vector ricavoPuntuale = new Vector();       // devo usare un vettore perche' il
	try     // ricavo puntuale non e' nella forma .Qx(X), .BETA, ma e' un numero
	{		// qualsiasi
		ricavoPuntuale = calcolaRicavoPuntuale();
        // Kept for calcolaRicaviStimatiEtaP(), which takes the non-negative entries from this
        // vector.
        ricavoPuntualeEtaP = ricavoPuntuale;
	}
    catch(IOException e)
    {
        MetodiUtili.logEccezioni(e);
        throw new IOException();
    }
    catch(MatriceException e)
    {
        MetodiUtili.logEccezioni(e);
        throw new MatriceException();
    } 
    try
    {
       // Calcolo del ricavo atteso
		double d = moltiplicaVector(ricavoPuntuale, probabilita);
		// Math.round rounds halves upward, so 1234.5 becomes 1235.
		long ra = Math.round(d);              // ricavo atteso arrotondato
		getEsito().setRicavoAtteso(ra);
        // The summary lines are appended after the per-cluster lines, which keeps indices 0 to n-1
        // for the clusters.
        Vector spiegazioni = getEsito().getSpiegazioni();
		String r = new StringBuffer().append("Ricavo atteso: ").append(MetodiUtili.aggiungiPunti(new Long(ra).toString())).toString();
        spiegazioni.addElement(r);
        // Calcolo del ricavo minimo
		Vector ricavoMinimo = calcolaRicavoMinimo(ricavoPuntuale);	// ricavo minimo
		d = moltiplicaVector(ricavoMinimo, probabilita); // ricavo minimo atteso
		ra = Math.round(d);                   // ricavo minimo atteso arrotondato
		getEsito().setRicavoMinimo(ra);
		r = new StringBuffer().append("Ricavo minimo: ").append(MetodiUtili.aggiungiPunti(new Long(ra).toString())).toString();
        spiegazioni.addElement(r);
		getEsito().setSpiegazioni(spiegazioni);
		ra = Math.round(getEsito().getRicavoDichiarato());
		r = new StringBuffer().append("Ricavo dichiarato: ").append(MetodiUtili.aggiungiPunti(new Long(ra).toString())).toString();
        spiegazioni.addElement(r);
        getEsito().setSpiegazioni(spiegazioni);
        spiegazioni.addElement("");
		spiegazioni.addElement("VARIABILI DI REGRESSIONE: ");
        // Has the effect of throwing DimensioneMatriceErrataException when the regression
        // variables are not a single row.
        matrix2vector(getMatriceVariabiliRegressione());
        getEsito().setSpiegazioni(spiegazioni);
    }
    catch(DimensioniVettoreNonCongruentiException e)
    {
        MetodiUtili.logEccezioni(e);
        throw new DimensioniVettoreNonCongruentiException();
    }
    catch(IOException e)
    {
        MetodiUtili.logEccezioni(e);
        throw new IOException();
    }
    catch(MatriceException e)
    {
        MetodiUtili.logEccezioni(e);
        throw new MatriceException();
    }
    if(getLivelloTrace() > TRACE_DUMP)
	{
		getParametriTrace().removeAllElements();
		getParametriTrace().addElement("Fine calcolaRicaviStimati");
		getParametriTrace().addElement("Ricavo atteso");
		getParametriTrace().addElement(new Double(getEsito().getRicavoAtteso()));
		getParametriTrace().addElement("Ricavo minimo");
		getParametriTrace().addElement(new Double(getEsito().getRicavoMinimo()));
		try
        {
            scriviTrace();
        }
        catch(Exception e1)
        {
            MetodiUtili.logEccezioni(e1);
        }
	}
}

 /************************************************************************************/ 
 /**
 * Implementa il calcolo del ricavo stimato a partire dalle probabilita'.
 * Vengono calcolati sia il ricavoAtteso, pari alla somma dei prodotti fra le
 * varie probabilita' ed i relativi valori di fatturato puntuale, sia il
 * ricavoMinimo, calcolato con lo stesso metodo ma usando fatturati limitati
 * inferiormente dal rispettivo limite del 95% dell'intervallo di confidenza.
 * @param   Vector probabilita
 ************************************************************************************/
 
private void calcolaRicaviStimatiEtaP(Vector probabilita)
											throws IOException, VettoreException, MatriceException
{
	if(getLivelloTrace() > TRACE_DUMP)
	{
		getParametriTrace().removeAllElements();
		getParametriTrace().addElement("Inizio calcolaRicaviStimati EtaP");
        try
        {
            scriviTrace();
        }
        catch(Exception e)
        {
            MetodiUtili.logEccezioni(e);
        }
	}
	Vector ricavoPuntuale = new Vector();       // devo usare un vettore perche' il
    Vector ricavoPuntualeBis = new Vector();
	try     // ricavo puntuale non e' nella forma .Qx(X), .BETA, ma e' un numero
	{		// qualsiasi
		ricavoPuntuale = calcolaRicavoPuntualeEtaP(getMatriceVariabiliRegressioneEtaP());
        // The second set of point revenues, from the difference of the two variable rows, is
        // computed at most once, and only if at least one EtaP revenue is negative.
        for(int j = 0; j < ricavoPuntuale.size(); j++)
        {
            if(((Double)ricavoPuntuale.elementAt(j)).doubleValue() < 0)
            {
                ricavoPuntualeBis = calcolaRicavoPuntualeEtaP(getMatriceVariabiliRegressione().sottrai(getMatriceVariabiliRegressioneEtaP()));
                break;
            }
        }
        // A negative EtaP revenue is replaced by the revenue from the difference row at the same
        // index. Any other entry is replaced by the point revenue stored by the last calcola().
        // ricavoPuntualeBis is read only on the negative branch, which ensures it has been filled.
        for(int j = 0; j < ricavoPuntuale.size(); j++)
        {
            if(((Double)ricavoPuntuale.elementAt(j)).doubleValue() < 0)
            {
                ricavoPuntuale.setElementAt(ricavoPuntualeBis.elementAt(j), j);
            }
            else
            {
                ricavoPuntuale.setElementAt(ricavoPuntualeEtaP.elementAt(j), j);
            }
        }
	}
    catch(IOException e)
    {
        MetodiUtili.logEccezioni(e);
        throw new IOException();
    }
    catch(MatriceException e)
    {
        MetodiUtili.logEccezioni(e);
        throw new MatriceException();
    } 
    try
    {
       // Calcolo del ricavo atteso
		double d = moltiplicaVector(ricavoPuntuale, probabilita);
		long ra = Math.round(d);              // ricavo atteso arrotondato
		getEsito().setRicavoAtteso(ra);
        Vector spiegazioni = getEsito().getSpiegazioni();
		String r = new StringBuffer().append("Ricavo atteso: ").append(MetodiUtili.aggiungiPunti(new Long(ra).toString())).toString();
        spiegazioni.addElement(r);
        // Calcolo del ricavo minimo
		Vector ricavoMinimo = calcolaRicavoMinimo(ricavoPuntuale);	// ricavo minimo
		d = moltiplicaVector(ricavoMinimo, probabilita); // ricavo minimo atteso
		ra = Math.round(d);                   // ricavo minimo atteso arrotondato
		getEsito().setRicavoMinimo(ra);
		r = new StringBuffer().append("Ricavo minimo: ").append(MetodiUtili.aggiungiPunti(new Long(ra).toString())).toString();
        spiegazioni.addElement(r);
		getEsito().setSpiegazioni(spiegazioni);
		ra = Math.round(getEsito().getRicavoDichiarato());
		r = new StringBuffer().append("Ricavo dichiarato: ").append(MetodiUtili.aggiungiPunti(new Long(ra).toString())).toString();
        spiegazioni.addElement(r);
        getEsito().setSpiegazioni(spiegazioni);
        spiegazioni.addElement("");
		spiegazioni.addElement("VARIABILI DI REGRESSIONE: ");
        matrix2vector(getMatriceVariabiliRegressione());
        getEsito().setSpiegazioni(spiegazioni);
    }
    catch(DimensioniVettoreNonCongruentiException e)
    {
        MetodiUtili.logEccezioni(e);
        throw new DimensioniVettoreNonCongruentiException();
    }
    catch(IOException e)
    {
        MetodiUtili.logEccezioni(e);
        throw new IOException();
    }
    catch(MatriceException e)
    {
        MetodiUtili.logEccezioni(e);
        throw new MatriceException();
    }
    if(getLivelloTrace() > TRACE_DUMP)
	{
		getParametriTrace().removeAllElements();
		getParametriTrace().addElement("Fine calcolaRicaviStimati");
		getParametriTrace().addElement("Ricavo atteso");
		getParametriTrace().addElement(new Double(getEsito().getRicavoAtteso()));
		getParametriTrace().addElement("Ricavo minimo");
		getParametriTrace().addElement(new Double(getEsito().getRicavoMinimo()));
		try
        {
            scriviTrace();
        }
        catch(Exception e1)
        {
            MetodiUtili.logEccezioni(e1);
        }
	}
}


 /************************************************************************************/ 
 /**
 * Implementa il calcolo del ricavo minimo.
 * Il ricavo minimo e` un vettore che viene calcolato estraendo dai fatturati
 * stimati il limite inferiore del 95% dell'intervallo di confidenza.
 * @param   Vector ricavoPuntuale
 * @return  Vector ricavoMinimo
 ************************************************************************************/
 
private Vector calcolaRicavoMinimo(Vector ricavo) throws IOException, MatriceException
{
	double min = 0.;             		// calcolo dell'intervallo di confidenza
	Vector ricavoMinimo = new Vector();
	if(getLivelloTrace() > TRACE_CALLS)
	{
		getParametriTrace().removeAllElements();
		getParametriTrace().addElement("Inizio CalcolaRicavoMinimo");
        try
        {
            scriviTrace();
        }
        catch(Exception e)
        {
            MetodiUtili.logEccezioni(e);
        }
	}
	try
    {
		// The quadratic form always uses the full regression-variable row, also when the point
		// revenues come from the EtaP path.
		Matrice differenza = getMatriceVariabiliRegressione();  // (X-Xr)
		Matrice differenzaT = differenza.trasposta();
		Matrice pr, risultatoMatrice;
		double risultato, ampiezza;
 // esegue il calcolo dell'intervallo di confidenza
		Vector spiegazioni = getEsito().getSpiegazioni();
        Vector sc = getEsito().getVettoreCluster();
        String [] s = new String[4];
		for(int i = 0; i < ricavo.size(); i++)
		{
			// Entry i of getMatriciRegressione() belongs to cluster i. The vector needs at least
			// as many entries as ricavo.
			pr = (Matrice)getMatriciRegressione().elementAt(i);
            risultatoMatrice = pr.moltiplica(differenzaT); 	 		// R*(X-Xr)`
			risultato = differenza.moltiplica(risultatoMatrice).elementAt(0, 0);	// (X-Xr)*R*(X-Xr)`
			// Math.sqrt of a negative number gives NaN, which would carry into the bound and into
			// the rounded text.
			if(risultato < 0)            		// se la matrice di covarianza
			{							// produce il quadrato di un numero
				risultato = 0;				// negativo puo' succedere che risultato
			}		// sia di poco negativo: metto 0
			// Half-width of the 95% interval, 1.96 * sqrt(q). For example q = 0.25 gives 0.5 *
			// 1.96 = 0.98. With rmse 1000 the amount subtracted is 980, so a point revenue of
			// 10000 gives a minimum of 9020.
			ampiezza = Math.sqrt(risultato) * 1.96;
			double rmse = getMatriceRmse().elementAt(0, i);
			double ricavoPuntuale = ((Double)ricavo.elementAt(i)).doubleValue();
	        // Appends one entry per cluster on every call. It is not cleared in this class, so
	        // repeated runs keep adding to it.
	        intervalloConfidenzaEtaP.addElement(new Double((rmse * ampiezza)));
			min = ricavoPuntuale - rmse * ampiezza; // Ricavo Minimo
			// The minimum revenue is floored at 0, so a wide interval around a small point revenue
			// gives 0 and never a negative value.
			if(min < 0)
			{
				min = 0;
			}
			ricavoMinimo.addElement(new Double(min));
			long lv = Math.round(((Double)ricavoMinimo.elementAt(i)).doubleValue());
			// Entry i of spiegazioni is taken to be the line for cluster i written by
			// calcolaAnalisiDiscriminante. The summary lines appended later sit after the cluster
			// lines, so these indices stay valid.
			String ls = (String)spiegazioni.elementAt(i);
			ls = new StringBuffer().append(ls).append(" Ricavo Minimo ").append(MetodiUtili.aggiungiPunti(new Long(lv).toString())).toString();
			spiegazioni.setElementAt(ls, i);
            s = (String [])sc.elementAt(i);
            String ss = new Long(lv).toString();
            s[2] = ss;
            sc.setElementAt(s, i);
		}
	}
	catch(MatriceException e)
	{
		MetodiUtili.logEccezioni(e);
		throw new MatriceException();
	}
 
	if(getLivelloTrace() > TRACE_CALLS)
	{
		getParametriTrace().removeAllElements();
		getParametriTrace().addElement("Fine CalcolaRicavoMinimo");
		getParametriTrace().addElement("Ricavo minimo");
		getParametriTrace().addElement(ricavoMinimo.toString());
		try
        {
            scriviTrace();
        }
        catch(Exception e1)
        {
            MetodiUtili.logEccezioni(e1);
        }
	}
	return ricavoMinimo;
}

 /************************************************************************************/ 
 /**
 * Implementa il calcolo del ricavo puntuale.
 * Il ricavo puntuale e` un vettore ricavoPuntuale con elementi pari al ricavo puntu
 * ale di ogni cluster.
 * @return  Vector ricavoPuntuale
 ************************************************************************************/
 
private Vector calcolaRicavoPuntuale() throws IOException, MatriceException
{
    Vector ricaviStimati = new Vector();
	int colonneRmse = getMatriceRmse().colonne;
	if(getLivelloTrace() > TRACE_CALLS)
	{
		getParametriTrace().removeAllElements();
		getParametriTrace().addElement("Inizio calcolaRicavoPuntuale");
        try
        {
            scriviTrace();
        }
        catch(Exception e)
        {
            MetodiUtili.logEccezioni(e);
        }
	}
	try
	{
		// A single-column RMSE is transposed and stored back through the setter, which fires a
		// property change. From then on it is a single row with one column per cluster.
		// calcolaRicavoMinimo reads it as elementAt(0, i), so it depends on this step having run
		// first.
		if(colonneRmse == 1)
		{
			setMatriceRmse(getMatriceRmse().trasposta());
			colonneRmse = getMatriceRmse().colonne;
		}
	}
	catch(MatriceException e)
	{
		MetodiUtili.logEccezioni(e);
		throw new MatriceException();
	}
	try
	{
	 	Matrice pr = new Matrice(1, 1);
		Vector spiegazioni = getEsito().getSpiegazioni();
        Vector sc = getEsito().getVettoreCluster();
        String [] s = new String[4];
		// The number of clusters here comes from the RMSE columns. The coefficient vector,
		// spiegazioni and vettoreCluster must each have at least that many entries.
		for(int i = 0; i < colonneRmse; i++)
		{
			pr = (Matrice)getMatriciCoefficientiRegressione().elementAt(i);
			// The coefficient row times the transposed variable row gives a 1 x 1 product, the
			// point revenue of cluster i. The two must have the same number of columns.
			pr = pr.moltiplica(getMatriceVariabiliRegressione().trasposta());
			Double d1 = new Double(pr.elementAt(0,0));		// ricavo puntuale
			ricaviStimati.addElement(d1);
			long lv = Math.round(((Double)ricaviStimati.elementAt(i)).doubleValue());
   			String ls = (String)spiegazioni.elementAt(i);
			ls = new StringBuffer().append(ls).append(" Ricavo Puntuale ").append(MetodiUtili.aggiungiPunti(new Long(lv).toString())).toString();
			spiegazioni.setElementAt(ls, i);
            s = (String [])sc.elementAt(i);
            String ss = new Long(lv).toString();
            s[3] = ss;
            sc.setElementAt(s, i);
		}
	}
	catch(MatriceException e)
	{
        MetodiUtili.logEccezioni(e);
		throw new MatriceException();
	}
	if(getLivelloTrace() > TRACE_CALLS)
	{
		getParametriTrace().removeAllElements();
		getParametriTrace().addElement("Fine CalcolaRicavoPuntuale");
		getParametriTrace().addElement("Ricavo puntuale");
		getParametriTrace().addElement(ricaviStimati.toString());
		try
        {
            scriviTrace();
        }
        catch(Exception e1)
        {
            MetodiUtili.logEccezioni(e1);
        }
	}
	return ricaviStimati;
}

 /************************************************************************************/ 
 /**
 * Implementa il calcolo del ricavo puntuale.
 * Il ricavo puntuale e` un vettore ricavoPuntuale con elementi pari al ricavo puntu
 * ale di ogni cluster.
 * @return  Vector ricavoPuntuale
 ************************************************************************************/
 
private Vector calcolaRicavoPuntualeEtaP(Matrice variabili) throws IOException, MatriceException
{
    Vector ricaviStimati = new Vector();
	int colonneRmse = getMatriceRmse().colonne;
	if(getLivelloTrace() > TRACE_CALLS)
	{
		getParametriTrace().removeAllElements();
		getParametriTrace().addElement("Inizio calcolaRicavoPuntuale EtaP");
		try
        {
            scriviTrace();
        }
        catch(Exception e)
        {
            MetodiUtili.logEccezioni(e);
        }
	}
	try
	{
		// Same orientation step as in calcolaRicavoPuntuale. When calcola() has already run, the
		// stored RMSE is already a row and this step is skipped.
		if(colonneRmse == 1)
		{
			setMatriceRmse(getMatriceRmse().trasposta());
			colonneRmse = getMatriceRmse().colonne;
		}
	}
	catch(MatriceException e)
	{
		MetodiUtili.logEccezioni(e);
		throw new MatriceException();
	}
	try
	{
	 	Matrice pr = new Matrice(1, 1);
		Vector spiegazioni = getEsito().getSpiegazioni();
        Vector sc = getEsito().getVettoreCluster();
        String [] s = new String[4];
		for(int i = 0; i < colonneRmse; i++)
		{
			pr = (Matrice)getMatriciCoefficientiRegressione().elementAt(i);
			// Same product as in calcolaRicavoPuntuale, but with the variable row passed in as
			// variabili instead of the stored one.
			pr = pr.moltiplica(variabili.trasposta());
			Double d1 = new Double(pr.elementAt(0,0));		// ricavo puntuale
			ricaviStimati.addElement(d1);
			long lv = Math.round(((Double)ricaviStimati.elementAt(i)).doubleValue());
   			String ls = (String)spiegazioni.elementAt(i);
			ls = new StringBuffer().append(ls).append(" Ricavo Puntuale EtaP").append(MetodiUtili.aggiungiPunti(new Long(lv).toString())).toString();
			spiegazioni.setElementAt(ls, i);
            s = (String [])sc.elementAt(i);
            String ss = new Long(lv).toString();
            s[3] = ss;
            sc.setElementAt(s, i);
		}
	}
	catch(MatriceException e)
	{
        MetodiUtili.logEccezioni(e);
		throw new MatriceException();
	}
	if(getLivelloTrace() > TRACE_CALLS)
	{
		getParametriTrace().removeAllElements();
		getParametriTrace().addElement("Fine CalcolaRicavoPuntuale EtaP");
		getParametriTrace().addElement("Ricavo puntuale EtaP");
		getParametriTrace().addElement(ricaviStimati.toString());
		try
        {
            scriviTrace();
        }
        catch(Exception e1)
        {
            MetodiUtili.logEccezioni(e1);
        }
	}
	return ricaviStimati;
}

 /*******************************************************************************
 * Legge i dati provenienti dal flat file directory della directory principale
 * sotto forma di matrici di dati.
 * @param pathname percorso contenente i flat file.
 * ******************************************************************************
 */
public void caricaMatrici(String pathname) throws IOException, ClassNotFoundException
{
    try
    {
        String nomeFile = "";
        String file = "inv";
        String ext = ".ser";
        // File name pattern: directory, separator, the directory name in lower case, the prefix,
        // then .ser. With separator "/" and pathname "ABC" this is "ABC/abcinv.ser", and the
        // cluster files are "ABC/abcm1.ser", "ABC/abcm2.ser" and so on.
        nomeFile = pathname + IConst.FILE_SEPARATOR + pathname.toLowerCase() + file + ext;
		// CalcoloSet keeps the name and the matrix it last read in static state. Each step must
		// set the name, read, then fetch the matrix in that order, or it gets the previous file's
		// matrix.
		CalcoloSet.setNomeFile(nomeFile);
        CalcoloSet.leggiMatrici();
        setMatriceCovarianza(CalcoloSet.getMatrice());
        file = "rms";
        nomeFile = pathname + IConst.FILE_SEPARATOR + pathname.toLowerCase() + file + ext;
		CalcoloSet.setNomeFile(nomeFile);
        CalcoloSet.leggiMatrici();
        setMatriceRmse(CalcoloSet.getMatrice());
        Vector cluster = new Vector();
        Vector coeff = new Vector(); 
        Vector regress = new Vector();
        file = "m";
//***********************************************MEDIE**********************************************************************
         for(int i = 1; i < getNumCluster() + 1; i++)
         {
            nomeFile = pathname + IConst.FILE_SEPARATOR + pathname.toLowerCase() + file + Integer.toString(i) + ext;
            CalcoloSet.setNomeFile(nomeFile);
            CalcoloSet.leggiMatrici();
            cluster.addElement(CalcoloSet.getMatrice());
        }
       setMatriciMedie(cluster);
//**********************************************COEFFICENTI REGRESSIONE*******************************************************
            file = "c";
            for(int i = 1; i < getNumCluster() + 1; i++)
            {
            	nomeFile = pathname + IConst.FILE_SEPARATOR + pathname.toLowerCase() + file + Integer.toString(i) + ext;
            	CalcoloSet.setNomeFile(nomeFile);
            	CalcoloSet.leggiMatrici();
            	coeff.addElement(CalcoloSet.getMatrice());
        	}
            setMatriciCoefficientiRegressione(coeff);
//**************************************************REGRESSIONE*****************************************************************
            file = "r";
            for(int i = 1; i < getNumCluster() + 1; i++)
            {
            	nomeFile = pathname + IConst.FILE_SEPARATOR + pathname.toLowerCase() + file +  Integer.toString(i) + ext;
            	CalcoloSet.setNomeFile(nomeFile);
            	CalcoloSet.leggiMatrici();
            	regress.addElement(CalcoloSet.getMatrice());
        	}
        	setMatriciRegressione(regress);
//********************************************************************************************************************************
    }
    catch(IOException e)
    {
        MetodiUtili.logEccezioni(e);
        throw new IOException();
    }
    catch(ClassNotFoundException e)
    {
        MetodiUtili.logEccezioni(e);
        throw new ClassNotFoundException();
    }
}

/**
 * Legge i dati provenienti dal flat file directory della directory principale
 * sotto forma di matrici di dati.
 * Rispetto a caricaMatrici() usa i file rmt, n, d, s al posto di rms, m, c, r.
 * @param percorso percorso contenente i flat file.
 */
public void caricaMatriciProf(String percorso) throws IOException, ClassNotFoundException
{
    try
    {
		String nomeFile = "";
        String file = "inv";
        String ext = ".ser";
		// Same naming pattern and order rules as caricaMatrici, with the file prefixes rmt, n, d
		// and s.
		nomeFile = percorso + IConst.FILE_SEPARATOR + percorso.toLowerCase() + file + ext;
        CalcoloSet.setNomeFile(nomeFile);
        CalcoloSet.leggiMatrici();
        setMatriceCovarianza(CalcoloSet.getMatrice());
        file = "rmt";
        nomeFile = percorso + IConst.FILE_SEPARATOR + percorso.toLowerCase() + file + ext;
        CalcoloSet.setNomeFile(nomeFile);
		CalcoloSet.leggiMatrici();
        setMatriceRmse(CalcoloSet.getMatrice());
        Vector cluster = new Vector();
		Vector coeff = new Vector();
        Vector regress = new Vector();
        file = "n";
        for(int i = 1; i < getNumCluster() + 1; i++)
        {
        	nomeFile = percorso + IConst.FILE_SEPARATOR + percorso.toLowerCase() + file + Integer.toString(i) + ext;
        	CalcoloSet.setNomeFile(nomeFile);
        	CalcoloSet.leggiMatrici();
            cluster.addElement(CalcoloSet.getMatrice());
        }
        setMatriciMedie(cluster);
//**********************************************COEFFICENTI REGRESSIONE*******************************************************
        file = "d";
        for(int i = 1; i < getNumCluster() + 1; i++)
        {
        	nomeFile = percorso + IConst.FILE_SEPARATOR + percorso.toLowerCase() + file + Integer.toString(i) + ext;
			CalcoloSet.setNomeFile(nomeFile);
			CalcoloSet.leggiMatrici();
        	coeff.addElement(CalcoloSet.getMatrice());
        }
        setMatriciCoefficientiRegressione(coeff);
//**************************************************REGRESSIONE*****************************************************************
        file = "s";
        for(int i = 1; i < getNumCluster() + 1; i++)
        {
        	nomeFile = percorso + IConst.FILE_SEPARATOR + percorso.toLowerCase() + file +  Integer.toString(i) + ext;
			CalcoloSet.setNomeFile(nomeFile);
			CalcoloSet.leggiMatrici();
        	regress.addElement(CalcoloSet.getMatrice());
        }
        setMatriciRegressione(regress);
//********************************************************************************************************************************
	}
    catch(IOException e)
    {
        MetodiUtili.logEccezioni(e);
        throw new IOException();
    }
    catch(ClassNotFoundException e)
    {
        MetodiUtili.logEccezioni(e);
        throw new ClassNotFoundException();
    }
}
  /**
 * Support for bound properties.
 * @param propertyName java.lang.String
 * @param oldValue java.lang.Object
 * @param newValue java.lang.Object
 */
public void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
	propertyChange.firePropertyChange(propertyName, oldValue, newValue);
}

/**
 * Accede al valore della proprietà.
 * @return Esito
 */
public Esito getEsito() {
	if (esito == null) {
		try {
			esito = new Esito();
		} catch (Throwable exception) {
		    // Vado avanti
			System.err.println("Exception creating esito property.");
		}
    }
    return esito;
}

/**
 * Accede al valore della proprietà.
 * @return int
 */
public int getLivelloTrace() {
    return livelloTrace;
}

/**
 * Accede al valore della proprietà.
 * @return Matrice
 */
public Matrice getMatriceCovarianza() {
	// An empty 0 x 0 placeholder stands in until the matrices are loaded. If construction fails
	// the field stays null and null is returned.
	if (matriceCovarianza == null) {
		try {
			matriceCovarianza = new Matrice(0,0);
		} catch (Throwable exception) {
		    // Vado avanti
			System.err.println("Exception creating matriceCovarianza property.");
		}
	}
    return matriceCovarianza;
}

/**
 * Accede al valore della proprietà.
 * @return Matrice
 */
public Matrice getMatriceInput() {
	if (matriceInput == null) {
		try {
			matriceInput = new Matrice(0,0);
		} catch (Throwable exception) {
		    // Vado avanti
		    System.err.println("Exception creating matriceInput property.");
		}
	}
	return matriceInput;
}
/**
 * Accede al valore della proprietà.
 * @return Matrice
 */
public Matrice getMatriceRmse() {
	if (matriceRmse == null) {
		try {
			matriceRmse = new Matrice(0,0);
		} catch (Throwable exception) {
		    // Vado avanti
			System.err.println("Exception creating matriceRmse property.");
		}
	}
	return matriceRmse;
}
/**
 * Accede al valore della proprietà.
 * @return Matrice
 */
public Matrice getMatriceVariabiliRegressione() {
	if (matriceVariabiliRegressione == null) {
		try {
			matriceVariabiliRegressione = new Matrice(0,0);
		} catch (Throwable exception) {
		    // Vado avanti
			System.err.println("Exception creating matriceVariabiliRegressione property.");
		}
	}
	return matriceVariabiliRegressione;
}

/**
 * Accede al valore della proprietà.
 * @return Matrice
 */
public Matrice getMatriceVariabiliRegressioneEtaP() {
	if (matriceVariabiliRegressioneEtaP == null) {
		try {
			matriceVariabiliRegressioneEtaP = new Matrice(0,0);
		} catch (Throwable exception) {
		    // Vado avanti
			System.err.println("Exception creating matriceVariabiliRegressioneEtaP property.");
		}
	}
	return matriceVariabiliRegressioneEtaP;
}
/**
 * Accede al valore della proprietà.
 * @return Vector
 */
public Vector getMatriciCoefficientiRegressione() {
	if (matriciCoefficientiRegressione == null) {
		try {
			matriciCoefficientiRegressione = new Vector();
		} catch (Throwable exception) {
		    // Vado avanti
			System.err.println("Exception creating matriciCoefficientiRegressione property.");
		}
	}
	return matriciCoefficientiRegressione;
}

/**
 * Accede al valore della proprietà.
 * @return Vector
 */
public Vector getMatriciMedie() {
	if (matriciMedie == null) {
		try {
			matriciMedie = new Vector();
		} catch (Throwable exception) {
		    // Vado avanti
			System.err.println("Exception creating matriciMedie property.");
		}
	}
	return matriciMedie;
}

/**
 * Accede al valore della proprietà.
 * @return Vector
 */
public Vector getMatriciRegressione() {
	if (matriciRegressione == null) {
		try {
			matriciRegressione = new Vector();
		} catch (Throwable exception) {
		    // Vado avanti
			System.err.println("Exception creating matriciRegressione property.");
		}
	}
	return matriciRegressione;
}

/**
 * Accede al valore della proprietà.
 * @return int
 */
public int getNumCluster() {
    return numCluster;
}

/**
 * Accede al valore della proprietà.
 * @return Vector
 */
public Vector getParametriTrace() {
    if(parametriTrace == null)
    {
        try {
            parametriTrace = new Vector();
        } catch (Throwable exception) {
        // Vado avanti
            System.err.println("Exception creating parametriTrace property.");
        }
    }
    return parametriTrace;
}

/**
 * Accede al valore della proprietà.
 * @return int
 */
public int getPercentualeEsecuzione() {
    return percentualeEsecuzione;
}

/**
 * Accede al valore della proprietà.
 * @return Vector
 */
public Vector getVettoreTrace() {
	return vettoreTrace;
}

 /************************************************************************************/ 
 /**
 * Trasforma una matrice in un vettore.
 * @return  Vector vettoreSpiegazioni
 * @param   Matrice matriceVariabiliRegressione
 ************************************************************************************/

public static Vector matrix2vector(Matrice m)
												throws MatriceException
{
	// Only single-row matrices are accepted. The result has one Double per column.
	if(m.righe != 1)
	{
        throw new DimensioneMatriceErrataException();
	} 
	Vector v = new Vector();
	try
	{
		for(int i = 0; i < m.colonne; i++)
		{
			v.addElement(new Double(m.elementAt(0, i)));
		}
	}
	catch(MatriceException e)
    {
        MetodiUtili.logEccezioni(e);
		throw new MatriceException();
	}
	return v;
}

 /************************************************************************************/ 
 /**
 * Implementa il prodotto tra vettori.
 * Il prodotto tra vettori e' pari alla somma dei prodotti degli elementi dei
 * due vettori. I due vettori devono avere lo stesso numero di elementi.
 * @return  double risultato
 ************************************************************************************/
 
public double moltiplicaVector(Vector vettore1, Vector vettore2)
                                                                        throws VettoreException
{
	double r = 0;
	// Both vectors must hold Double elements and have the same size. Two empty vectors give 0.
	if(vettore1.size() != vettore2.size())
    {
		throw new DimensioniVettoreNonCongruentiException();
	}
	for(int i = 0; i < vettore1.size(); i++)
	{
		r = r + ((Double)vettore1.elementAt(i)).doubleValue() * (((Double)vettore2.elementAt(i)).doubleValue());
	}
	return r;
}

public synchronized void removePropertyChangeListener(java.beans.PropertyChangeListener listener) {
	propertyChange.removePropertyChangeListener(listener);
}

/**
 * Metodo che aggiunge la stringa contenente l'elenco dei parametri al vettore di Stringa
 * che verrà poi scritto dal metodo "scrivi" in CalcoloSet.
 */
private void scriviTrace()
{
    try
    {
        Date ora = new Date();
        MetodiUtili mu = new MetodiUtili();
        String s = mu.dataAStringa(ora);
        // Each line is a timestamp followed by the toString() of the current parameters, ending
        // with the platform line separator.
        s = s.concat(getParametriTrace().toString());
        getVettoreTrace().addElement(new StringBuffer().append(s).append(System.getProperty("line.separator")).toString());
    }
    catch(Exception e)
    {
        MetodiUtili.logEccezioni(e);
    }
}
/**
 * Accede al valore della proprietà.
 * @param newEsito Esito
 */
public void setEsito(Esito newEsito) {
	Esito oldValue = esito;
	esito = newEsito;
	// Every setter except setVettoreTrace notifies the registered listeners with the old and new
	// values.
	firePropertyChange("esito", oldValue, newEsito);
}

/**
 * Tale metodo decide il livello di dettaglio della traccia.
 * @param liv int
 */
public void setLivelloTrace(int liv) {
	int oldValue = livelloTrace;
	livelloTrace = liv;
	firePropertyChange("livelloTrace", new Integer(oldValue), new Integer(liv));
}

/**
 * Accede al valore della proprietà.
 * @param newMatriceCovarianza Matrice
 */
public void setMatriceCovarianza(Matrice newMatriceCovarianza) {
	Matrice oldValue = matriceCovarianza;
	matriceCovarianza = newMatriceCovarianza;
	firePropertyChange("matriceCovarianza", oldValue, newMatriceCovarianza);
}

/**
 * Accede al valore della proprietà.
 * @param newMatriceInput Matrice
 */
public void setMatriceInput(Matrice newMatriceInput) {
	Matrice oldValue = matriceInput;
	matriceInput = newMatriceInput;
	firePropertyChange("matriceInput", oldValue, newMatriceInput);
}
/**
 * Accede al valore della proprietà.
 * @param newMatriceRmse Matrice
 */
public void setMatriceRmse(Matrice newMatriceRmse) {
	Matrice oldValue = matriceRmse;
	matriceRmse = newMatriceRmse;
	firePropertyChange("matriceRmse", oldValue, newMatriceRmse);
}
/**
 * Accede al valore della proprietà.
 * @param newMatriceVariabiliRegressione Matrice
 */
public void setMatriceVariabiliRegressione(Matrice newMatriceVariabiliRegressione) {
	Matrice oldValue = matriceVariabiliRegressione;
	matriceVariabiliRegressione = newMatriceVariabiliRegressione;
	firePropertyChange("matriceVariabiliRegressione", oldValue, newMatriceVariabiliRegressione);
}

/**
 * Accede al valore della proprietà.
 * @param newMatriceVariabiliRegressioneEtaP Matrice
 */
public void setMatriceVariabiliRegressioneEtaP(Matrice newMatriceVariabiliRegressioneEtaP) {
	Matrice oldValue = matriceVariabiliRegressioneEtaP;
	matriceVariabiliRegressioneEtaP = newMatriceVariabiliRegressioneEtaP;
	firePropertyChange("matriceVariabiliRegressioneEtaP", oldValue, newMatriceVariabiliRegressioneEtaP);
}
/**
 * Accede al valore della proprietà.
 * @param newMatriciCoefficientiRegressione Vector
 */
public void setMatriciCoefficientiRegressione(Vector newMatriciCoefficientiRegressione) {
	Vector oldValue = matriciCoefficientiRegressione;
	matriciCoefficientiRegressione = newMatriciCoefficientiRegressione;
	firePropertyChange("matriciCoefficientiRegressione", oldValue, newMatriciCoefficientiRegressione);
}

/**
 * Accede al valore della proprietà.
 * @param newMatriciMedie Vector
 */
public void setMatriciMedie(Vector newMatriciMedie) {
	Vector oldValue = matriciMedie;
	matriciMedie = newMatriciMedie;
	firePropertyChange("matriciMedie", oldValue, newMatriciMedie);
}
/**
 * Accede al valore della proprietà.
 * @param newMatriciRegressione Vector
 */
public void setMatriciRegressione(Vector newMatriciRegressione) {
	Vector oldValue = matriciRegressione;
	matriciRegressione = newMatriciRegressione;
	firePropertyChange("matriciRegressione", oldValue, newMatriciRegressione);
}

/**
 * Accede al valore della proprietà.
 * @param newNumCluster int
 */
public void setNumCluster(int newNumCluster) {
	int oldValue = numCluster;
	numCluster = newNumCluster;
	firePropertyChange("numCluster", new Integer(oldValue), new Integer(newNumCluster));
}

/**
 * Accede al valore della proprietà.
 * @param newParametriTrace Vector
 */
public void setParametriTrace(Vector newParametriTrace) {
	Vector oldValue = parametriTrace;
	parametriTrace = newParametriTrace;
	firePropertyChange("parametriTrace", oldValue, newParametriTrace);
}

/**
 * Accede al valore della proprietà.
 * @param newPercentualeEsecuzione int
 */
public void setPercentualeEsecuzione(int newPercentualeEsecuzione) {
	int oldValue = percentualeEsecuzione;
	percentualeEsecuzione = newPercentualeEsecuzione;
	firePropertyChange("percentualeEsecuzione", new Integer(oldValue), new Integer(newPercentualeEsecuzione));
}

/**
 * Accede al valore della proprietà.
 * @param newPercorsoFile String
 */
public void setPercorsoFile(String newPercorsoFile) {
	String oldValue = percorsoFile;
	percorsoFile = newPercorsoFile;
	firePropertyChange("percorsoFile", oldValue, newPercorsoFile);
}

/**
 * Accede al valore della proprietà.
 * @param newVettoreTrace Vector
 */
public void setVettoreTrace(Vector newVettoreTrace) {
	vettoreTrace = newVettoreTrace;
}

/**
 * Implementa la conversione di un oggetto vettore in un oggetto matrice.
 *  @param v Vector
 *  @return Matrice risultato
 */
public static Matrice vector2matrix(Vector v) throws MatriceException
{
	try
	{
		Matrice m = new Matrice(1, v.size());

		for(int i = 0; i < v.size(); i++)
		{
            try
            {
                // m.righe - 1 is always row 0 here, because the matrix is built with one row.
                m.setElementAt(m.righe - 1, i, ((Double)v.elementAt(i)).doubleValue());
            }
            catch( IndiceRigaMatriceOutOfRange e)
            {
                MetodiUtili.logEccezioni(e);
    			throw new IndiceRigaMatriceOutOfRange();
    		}
    		catch( IndiceColonnaMatriceOutOfRange e)
            {
                MetodiUtili.logEccezioni(e);
    			throw new IndiceColonnaMatriceOutOfRange();
    		}
		}
		return m;
	}
	catch(DimensioneMatriceErrataException e)
	{
		MetodiUtili.logEccezioni(e);
		throw new DimensioneMatriceErrataException();
	}
}
}
