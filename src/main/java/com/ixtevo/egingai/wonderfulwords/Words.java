/*
 * Draws the next word at random from the view's resource list and keeps no state between calls, so
 * the no-repeat rule rests entirely on the used words the caller passes in.
 */
package com.ixtevo.egingai.wonderfulwords;

import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

public class Words {


    /**
     * Puts a random word from the word list (R.array.words) into the given TextView. Words already
     * in used_words are passed over until every word of the list has been used.
     */
    public static void provideRandom(View word_view, String[] used_words) {

        TextView word = (TextView) word_view;
        String[] all_words = word.getResources().getStringArray(R.array.words);
        List<String> used = Arrays.asList(used_words);

        List<String> unused = new ArrayList<String>();
        for (String w : all_words) {
            if (!used.contains(w)) unused.add(w);
        }
        // Once every word has been used, the whole list is eligible again, so even the word just
        // shown may be drawn next.
        if (unused.isEmpty()) unused = Arrays.asList(all_words);

        word.setText(unused.get(new Random().nextInt(unused.size())));
    }
}
