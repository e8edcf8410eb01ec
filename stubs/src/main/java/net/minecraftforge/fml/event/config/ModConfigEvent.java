/* Stand-in for Forge's class of this name. */
package net.minecraftforge.fml.event.config;

import net.neoforged.bus.api.Event;

public class ModConfigEvent extends Event {
	public static class Reloading extends ModConfigEvent {
	}
}
