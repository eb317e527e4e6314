// Stand-in for Forge, not Forge: posted once everything is registered.
package net.minecraftforge.fml.event.lifecycle;

public class FMLCommonSetupEvent {
}
