// Host stand-in.
package net.minecraftforge.common;

public class ForgeConfigSpec {
	public boolean loaded;
	public static class Builder {
		private final ForgeConfigSpec spec = new ForgeConfigSpec();
		/**
		 * Ignores the path, which real Forge keys values under.
		 */
		public <T> ConfigValue<T> define(String path, T defaultValue) { return new ConfigValue<>(spec, defaultValue); }
		public ForgeConfigSpec build() { return spec; }
	}
	public record ConfigValue<T>(ForgeConfigSpec spec, T value) {
		public T get() {
			if (!spec.loaded)
				throw new IllegalStateException("Cannot get config value before config is loaded.");
			return value;
		}
	}
}
