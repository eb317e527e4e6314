// Stand-in for Forge, not Forge: marks what exists on one side only. The stand-in runs both sides in
// one and keeps everything.
package net.minecraftforge.api.distmarker;

public @interface OnlyIn {
	Dist value();

	Class<?> _interface() default Object.class;
}
