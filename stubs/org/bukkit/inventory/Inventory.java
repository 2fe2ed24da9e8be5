// Stand-in for Bukkit's Inventory.
package org.bukkit.inventory;

import java.util.Arrays;

import org.bukkit.Material;

public class Inventory {
    private ItemStack[] slots;

    public Inventory(int size) {
        slots = new ItemStack[size];
    }

    public ItemStack[] getContents() {
        return slots.clone();
    }

    public boolean contains(Material type) {
        return Arrays.stream(slots).anyMatch(stack -> stack != null && stack.getType() == type);
    }

    public void remove(Material type) {
        Arrays.asList(slots).replaceAll(stack -> stack != null && stack.getType() == type ? null : stack);
    }

    /**
     * Takes the first empty slot, never merging stacks like Bukkit.
     */
    public void addItem(ItemStack... stacks) {
        for (ItemStack stack : stacks) {
            slots[Arrays.asList(slots).indexOf(null)] = stack;
        }
    }
}
