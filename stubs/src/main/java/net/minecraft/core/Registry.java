/* Stand-in for the game's class of this name. */
package net.minecraft.core;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;

public class Registry<T> implements Iterable<T> {
	private final Map<T, ResourceLocation> keys = new LinkedHashMap<>();

	public T register(ResourceLocation id, T entry) {
		keys.put(entry, id);
		return entry;
	}

	public ResourceLocation getKey(T entry) {
		return keys.get(entry);
	}

	@Override
	public Iterator<T> iterator() {
		return keys.keySet().iterator();
	}
}
