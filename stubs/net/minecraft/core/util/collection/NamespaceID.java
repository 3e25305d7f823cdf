// Stand-in for the host game's NamespaceID: a namespace and a value, written as namespace:value.
package net.minecraft.core.util.collection;

public record NamespaceID(String namespace, String value) {
	@Override
	public String toString() {
		return namespace + ":" + value;
	}
}
