// Stand-in for REI's Renderer: what a category shows as its icon; rendering is a no-op here.
package me.shedaniel.rei.api.client.gui;

public interface Renderer {
}
