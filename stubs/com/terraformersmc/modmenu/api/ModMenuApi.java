// Stand-in for Mod Menu's ModMenuApi: what Mod Menu asks of a mod's modmenu entrypoint.
package com.terraformersmc.modmenu.api;

public interface ModMenuApi {
	/**
	 * Abstract here; Mod Menu's own is a default method whose factory returns null.
	 */
	ConfigScreenFactory<?> getModConfigScreenFactory();
}
