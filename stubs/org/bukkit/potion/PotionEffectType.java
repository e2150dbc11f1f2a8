// Stand-in for the Bukkit API (not the real one): the 1.12 effect types the plug-in names.
package org.bukkit.potion;

public enum PotionEffectType {
    ABSORPTION, DAMAGE_RESISTANCE, FAST_DIGGING, FIRE_RESISTANCE, GLOWING, HEAL, INCREASE_DAMAGE,
    INVISIBILITY, JUMP, LEVITATION, NIGHT_VISION, REGENERATION, SPEED, WATER_BREATHING
}
