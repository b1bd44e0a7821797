/*
 * Walks the games in list order and returns the first one whose package the PackageManager cannot
 * find. It returns null for a null list, for an empty list, or when every game is already
 * installed.
 */
package promo;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.List;

import model.GameAd;

/**
 * Chooses which promoted game to show: the first one listed that is not installed yet.
 */
public class PromoPicker {

    public GameAd pickAd(Context context, List<GameAd> games) {
        if (games == null) {
            return null;
        }
        PackageManager packageManager = context.getPackageManager();
        for (GameAd game : games) {
            try {
                // The lookup succeeds for an installed package, so the loop moves on; only
                // NameNotFoundException marks a game as a candidate.
                packageManager.getPackageInfo(game.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                return game;
            }
        }
        return null;
    }
}
