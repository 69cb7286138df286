/*
 * Holds one dua's five texts, fixed at construction and read back unchanged through getters;
 * nothing is checked, so a null passed in comes back as null.
 */
package com.evvivan.stepbystepsalah.model;

/** One dua: its topic, Arabic text, transliteration, translation and reference. */
public class DuaDataProvider {

    private final String duaTopic;
    private final String dua;
    private final String transliteration;
    private final String translation;
    private final String reference;

    /**
     * The arguments run topic, Arabic, transliteration, translation, reference; all are Strings,
     * so the compiler cannot catch a swapped pair.
     */
    public DuaDataProvider(String duaTopic, String dua, String transliteration, String translation, String reference) {
        this.duaTopic = duaTopic;
        this.dua = dua;
        this.transliteration = transliteration;
        this.translation = translation;
        this.reference = reference;
    }

    public String getDuaTopic() {
        return duaTopic;
    }

    public String getDua() {
        return dua;
    }

    public String getTransliteration() {
        return transliteration;
    }

    public String getTranslation() {
        return translation;
    }

    public String getReference() {
        return reference;
    }
}
