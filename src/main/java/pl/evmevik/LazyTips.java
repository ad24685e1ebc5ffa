/*
 * Fabric entry point that logs a start message on initialization, then reads the saved show-again
 * flags through FileHandler.load, which also writes them back.
 */
package pl.evmevik;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import pl.evmevik.files.FileHandler;

public class LazyTips implements ModInitializer {

	public static final String MOD_ID = "lazytips";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		LOGGER.info("Initializing Lazy Tips");
		new FileHandler().load();
	}
}
