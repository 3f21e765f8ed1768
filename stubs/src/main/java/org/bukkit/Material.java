// Stand-in for the Bukkit/Spigot API, which no registry here serves: AIR and the materials the
// default config.yml names, with their 1.12 numeric ids.
package org.bukkit;

public enum Material {
    AIR(0),
    NOTE_BLOCK(25),
    WOOL(35),
    JUKEBOX(84),
    BOOK(340),
    COMPASS(345),
    BOOK_AND_QUILL(386),
    EMERALD(388);

    private final int id;

    Material(int id) {
        this.id = id;
    }

    /** The material with this numeric id, or null when there is none. */
    public static Material getMaterial(int id) {
        for (Material material : values()) {
            if (material.id == id) {
                return material;
            }
        }
        return null;
    }
}
