/*
 * Holds a single static no-argument execute method, which has no effect when called.
 */
package mc.sayda.creraces.procedures;

public class GnawstoneFrenzyEffectProcedure {
	public static void execute() {
	}
}
