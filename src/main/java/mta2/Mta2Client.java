/*
 * Client-side entry point that only logs an initialization message tagged with the shared mod
 * identifier.
 */
package mta2;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class Mta2Client {
	public static final Logger LOGGER = LoggerFactory.getLogger(Mta2.MOD_ID);

	private Mta2Client() {
	}

	public static void init() {
		LOGGER.info("VeinMiner Client Initialized for '{}' (example_user)", Mta2.MOD_ID);
	}
}
