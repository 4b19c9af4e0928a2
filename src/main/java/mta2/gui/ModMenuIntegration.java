package mta2.gui;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

/**
 * Built through its public no-argument constructor, so none may be declared that takes arguments.
 */
public class ModMenuIntegration implements ModMenuApi {
	@Override
	public ConfigScreenFactory<?> getModConfigScreenFactory() {
		// Mod Menu hands in its list as the parent, so the screen's Apply & Return goes back to it.
		return ModSettingsScreen::new;
	}
}
