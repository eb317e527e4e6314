// Stand-in for Minecraft 1.14.4, not the game: a packet sent between server and client.
package net.minecraft.network;

public interface IPacket<T> {
}
