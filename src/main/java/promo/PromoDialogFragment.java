/*
 * Shows a promoted game as a full-screen dialog. The game is stored in the fragment arguments,
 * read back in onCreate, and used in onCreateView to fill the name, description and image. The
 * play button opens the game's link in whichever app handles it and then closes the dialog; the
 * close button only dismisses. Because the game lives in the arguments, the fragment manager can
 * rebuild the dialog through the no-argument constructor.
 */
package promo;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.R;

import model.GameAd;
import utils.ServerSetting;

/**
 * Shows one promoted game full screen, with a button that opens its link.
 */
public class PromoDialogFragment extends DialogFragment {
    /**
     * Base folder for game images: the file name from GameAd is appended, and the whole address
     * goes through ServerSetting.rewrite before loading.
     */
    private static final String IMAGE_BASE_URL = "https://www.quizboard.example/All_Projects/BeepBeepProject/images/games/";
    private GameAd gameAd;

    /** For the fragment manager, which recreates the dialog with its arguments. */
    public PromoDialogFragment() {
    }

    /**
     * Stores the game under "game_ad"; onCreate reads the same key, so the two must change
     * together.
     */
    public PromoDialogFragment(GameAd gameAd) {
        Bundle arguments = new Bundle();
        arguments.putSerializable("game_ad", gameAd);
        setArguments(arguments);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws if the fragment was created without arguments, so the
        // no-argument constructor only works for recreation.
        gameAd = (GameAd) requireArguments().getSerializable("game_ad");
        // setStyle must run before the dialog is created, which is why it is called in onCreate
        // and not later.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_promo, container, false);
        ImageView imageViewGame = view.findViewById(R.id.imageViewGame);
        TextView textViewGameName = view.findViewById(R.id.textViewGameName);
        TextView textViewGameDescription = view.findViewById(R.id.textViewGameDescription);
        Button buttonPlayGame = view.findViewById(R.id.buttonPlayGame);
        Button buttonClosePromo = view.findViewById(R.id.buttonClosePromo);

        textViewGameName.setText(gameAd.getGameName());
        textViewGameDescription.setText(gameAd.getDescription());
        // Glide is bound to this fragment, so the load is dropped if the fragment goes away first.
        Glide.with(this).load(ServerSetting.rewrite(IMAGE_BASE_URL + gameAd.getGameImage())).into(imageViewGame);
        buttonPlayGame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_VIEW with the link lets the system choose the app that opens it.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(gameAd.getLink())));
                dismiss();
            }
        });
        buttonClosePromo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return view;
    }
}
