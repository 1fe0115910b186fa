/*
 * Binds a caller-owned list of ForDefaultStyle entries into RecyclerView rows inflated from
 * item_default_style, with one ViewHolder per row that caches its five views. Each bind sets the
 * two texts, works out the radio button's checked state by comparing the entry's title with the
 * stored default title, and attaches fresh click listeners that capture that entry. A default
 * click writes six of the entry's fields to SharedPref and then rebinds every row, so the mark is
 * always read back from storage rather than kept by the button itself.
 */
package com.soldaria.textrepeater;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.soldaria.textrepeater.POJO.ForDefaultStyle;

import java.util.ArrayList;

/**
 * Rows of styled text, each with copy, share and a choice that makes its style the default one.
 * The default style's values are kept in SharedPref; the row whose title is stored there is shown
 * as chosen.
 */
public class ForDefaultStyleAdapter extends RecyclerView.Adapter<ForDefaultStyleAdapter.ViewHolder> {
    /**
     * The adapter keeps the reference it is given, and item count and binding read it live, so
     * later changes to the list show only once the adapter is notified.
     */
    private final ArrayList<ForDefaultStyle> list;
    private final Context context;

    public ForDefaultStyleAdapter(ArrayList<ForDefaultStyle> list, Context context) {
        this.list = list;
        this.context = context;
        // Runs before any row is bound, because every bind reads the stored default title and
        // every default click writes to SharedPref.
        SharedPref.init(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent only supplies
        // layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_default_style, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ForDefaultStyle style = list.get(position);
        holder.title_TV.setText(style.getTitle());
        holder.data_TV.setText(style.getData());
        // Only a row whose title equals the stored one exactly is checked; while no default is
        // stored the read falls back to "", so no row with a non-empty title is checked. getTitle
        // must not return null, since equals is called on it.
        holder.default_btn.setChecked(style.getTitle().equals(SharedPref.read(SharedPref.Default_style, "")));

        // Holders are recycled, so listeners are replaced on every bind; each one captures the
        // entry at this position at bind time.
        holder.copy_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                android.content.ClipboardManager clipboardManager = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // "Text kopiert" is only the clip's label; the copied text is the styled data, not
                // the title.
                clipboardManager.setPrimaryClip(ClipData.newPlainText("Text kopiert", style.getData()));
                Toast.makeText(context.getApplicationContext(), "Kopiert in ClipBoard", Toast.LENGTH_SHORT).show();
            }
        });

        holder.share_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT, style.getData());
                intent.setType("text/plain");
                // The chooser wraps the send intent as its EXTRA_INTENT, so the user picks a
                // target each time.
                context.startActivity(Intent.createChooser(intent, "Teilen über:"));
            }
        });

        holder.default_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title is the key the checked state is derived from; the five values after it
                // are the style's data, and each write replaces the previous default's value.
                SharedPref.write(SharedPref.Default_style, style.getTitle());
                SharedPref.write(SharedPref.Default_normal, style.getNormal());
                SharedPref.write(SharedPref.change, style.getEdited());
                SharedPref.write(SharedPref.star, style.getStar());
                SharedPref.write(SharedPref.start_brack, style.getStart_brac());
                SharedPref.write(SharedPref.end_brack, style.getEnd_brac());
                // rebinding moves the mark to this row
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks views up once per inflated row, so binding never searches the view tree.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView title_TV, data_TV;
        ImageView copy_btn, share_btn;
        RadioButton default_btn;

        ViewHolder(View itemView) {
            super(itemView);
            title_TV = itemView.findViewById(R.id.defaultStyle_title);
            data_TV = itemView.findViewById(R.id.defaultStyle_text);
            copy_btn = itemView.findViewById(R.id.defaultStyle_copyImage);
            share_btn = itemView.findViewById(R.id.defaultStyle_shareImage);
            default_btn = itemView.findViewById(R.id.defaultStyle_defaultButton);
        }
    }
}
