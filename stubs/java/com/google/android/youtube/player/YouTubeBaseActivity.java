// Stand-in for the YouTube Android Player API: an activity that can host a YouTubePlayerView.
package com.google.android.youtube.player;

import android.app.Activity;

public class YouTubeBaseActivity extends Activity {
}
