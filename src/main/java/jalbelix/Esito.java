package jalbelix;

import java.io.Serializable;
import java.util.Vector;

/**
 * Risultato di Motore: le righe di spiegazione, una riga per cluster e i ricavi.
 */
public class Esito implements Serializable
{
	Vector spiegazioni = new Vector();
	Vector vettoreCluster = new Vector();
	long ricavoAtteso;
	long ricavoMinimo;
	double ricavoDichiarato;

public Vector getSpiegazioni() {
	return spiegazioni;
}

public void setSpiegazioni(Vector newSpiegazioni) {
	spiegazioni = newSpiegazioni;
}

public Vector getVettoreCluster() {
	return vettoreCluster;
}

public void setVettoreCluster(Vector newVettoreCluster) {
	vettoreCluster = newVettoreCluster;
}

public long getRicavoAtteso() {
	return ricavoAtteso;
}

public void setRicavoAtteso(long newRicavoAtteso) {
	ricavoAtteso = newRicavoAtteso;
}

public long getRicavoMinimo() {
	return ricavoMinimo;
}

public void setRicavoMinimo(long newRicavoMinimo) {
	ricavoMinimo = newRicavoMinimo;
}

public double getRicavoDichiarato() {
	return ricavoDichiarato;
}

/**
 * Il ricavo dichiarato, da impostare prima di calcola().
 * @param newRicavoDichiarato double
 */
public void setRicavoDichiarato(double newRicavoDichiarato) {
	ricavoDichiarato = newRicavoDichiarato;
}
}
