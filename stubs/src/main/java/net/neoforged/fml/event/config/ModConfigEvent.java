/* Stand-in for NeoForge's class of this name. */
package net.neoforged.fml.event.config;

import net.neoforged.bus.api.Event;

public class ModConfigEvent extends Event {
	public static class Reloading extends ModConfigEvent {
	}
}
