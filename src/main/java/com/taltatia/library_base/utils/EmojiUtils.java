/*
 * Provides one shared, fixed list of 54 emoji strings, built once when the holder class is first
 * loaded. Callers reach it through getInstance().getEmojiList(), and they see the entries in the
 * order of the add calls below.
 */
package com.taltatia.library_base.utils;

import java.util.ArrayList;
import java.util.List;

public class EmojiUtils {

    /**
     * final only fixes the reference, and the ArrayList itself stays mutable.
     */
    private final List<String> list;

    /**
     * SingleHolder is initialized only when this line first touches it, and class initialization
     * runs once, so concurrent first calls get the same object.
     */
    public static EmojiUtils getInstance() {
        return SingleHolder.instance;
    }

    private EmojiUtils() {
        list = new ArrayList<>();
        // Called from the constructor, so the list is fully filled before the instance can be
        // reached through SingleHolder.
        initEmoji();
    }

    private void initEmoji() {
        // Entries are added in six groups, ten per group except the last, which has four.
        list.add("\uD83D\uDE00");
        list.add("\uD83D\uDE01");
        list.add("\uD83D\uDE02");
        list.add("\uD83D\uDE03");
        list.add("\uD83D\uDE04");
        list.add("\uD83D\uDE05");
        list.add("\uD83D\uDE06");
        list.add("\uD83D\uDE09");
        list.add("\uD83D\uDE0A");
        list.add("\uD83D\uDE0B");

        list.add("\uD83D\uDE0E");
        list.add("\uD83D\uDE0D");
        list.add("\uD83D\uDE18");
        list.add("\uD83D\uDE17");
        list.add("\uD83D\uDE19");
        list.add("\uD83D\uDE1A");
        list.add("\uD83D\uDE07");
        list.add("\uD83D\uDE10");
        list.add("\uD83D\uDE11");
        list.add("\uD83D\uDE36");

        list.add("\uD83D\uDE0F");
        list.add("\uD83D\uDE23");
        list.add("\uD83D\uDE25");
        list.add("\uD83D\uDE2E");
        list.add("\uD83D\uDE2F");
        list.add("\uD83D\uDE2A");
        list.add("\uD83D\uDE2B");
        list.add("\uD83D\uDE34");
        list.add("\uD83D\uDE0C");
        list.add("\uD83D\uDE1B");

        list.add("\uD83D\uDE1C");
        list.add("\uD83D\uDE1D");
        list.add("\uD83D\uDE12");
        list.add("\uD83D\uDE13");
        list.add("\uD83D\uDE14");
        list.add("\uD83D\uDE15");
        list.add("\uD83D\uDE32");
        list.add("\uD83D\uDE37");
        list.add("\uD83D\uDE16");
        list.add("\uD83D\uDE1E");

        list.add("\uD83D\uDE1F");
        list.add("\uD83D\uDE24");
        list.add("\uD83D\uDE22");
        list.add("\uD83D\uDE2D");
        list.add("\uD83D\uDE26");
        list.add("\uD83D\uDE27");
        list.add("\uD83D\uDE28");
        list.add("\uD83D\uDE2C");
        list.add("\uD83D\uDE30");
        list.add("\uD83D\uDE31");

        list.add("\uD83D\uDE33");
        list.add("\uD83D\uDE35");
        list.add("\uD83D\uDE21");
        list.add("\uD83D\uDE20");
    }

    public List<String> getEmojiList() {
        // Returns the internal list itself, not a copy, so an add or remove by any caller changes
        // what every other caller sees.
        return list;
    }

    private static class SingleHolder {
        private final static EmojiUtils instance = new EmojiUtils();
    }
}
