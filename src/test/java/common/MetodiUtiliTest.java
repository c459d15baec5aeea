/*
 * Checks that aggiungiPunti puts a dot every three digits, keeps a leading minus and leaves short
 * numbers unchanged.
 */
package common;

import static org.junit.Assert.*;

import org.junit.Test;

public class MetodiUtiliTest
{
	@Test
	public void aggiungiPunti()
	{
		assertEquals("1.234.567", MetodiUtili.aggiungiPunti("1234567"));
		assertEquals("-1.234", MetodiUtili.aggiungiPunti("-1234"));
		assertEquals("999", MetodiUtili.aggiungiPunti("999"));
		assertEquals("-100", MetodiUtili.aggiungiPunti("-100"));
	}
}
