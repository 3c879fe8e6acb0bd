/*
 * Declares one common config value, RatWithdrawal, with a default of 1200.0, then builds SPEC
 * after defining it so that the spec includes the value.
 */
package mc.sayda.creraces.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

public class RatkinCommonConfiguration {
	public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
	public static final ForgeConfigSpec SPEC;
	public static final ForgeConfigSpec.ConfigValue<Double> RATWITHDRAWAL;
	static {
		RATWITHDRAWAL = BUILDER.define("RatWithdrawal", 1200.0);
		SPEC = BUILDER.build();
	}
}
