/*
 * Feeds a list with one row per category held by the audio manager, each drawn from the fat_row
 * layout. getCount and getItem read the manager's category list on every call instead of storing
 * it. getView recycles rows through a SongRowHolder kept in the view tag, then binds artwork, the
 * category name and a count line. The manager is taken from the pool once, in the constructor.
 */
package com.melrania.poppy.UI.audio;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.melrania.poppy.R;
import com.melrania.poppy.manager.AudioManager;
import com.melrania.poppy.manager.ManagerPool;
import com.melrania.poppy.manager.Marker;
import com.melrania.poppy.util.DefaultArtwork;
import com.melrania.poppy.model.Album;
import com.melrania.poppy.model.Category;

public final class AlbumListAdapter extends BaseAdapter implements Marker {
    // ref to the manager
    private AudioManager manager = null;
    
    // configuration
    private LayoutInflater inflater = null;
    /**
     * Serves as the inflater's context and as the source of default artwork and string resources.
     */
    private AudioList activity = null;
    
    // constructor
    public AlbumListAdapter(AudioList context, ManagerPool mgrPool) {
        super();
        activity = context;
        
        inflater = LayoutInflater.from(context);
        
        // The pool lookup is cast to AudioManager, and getCount and getItem both depend on this
        // manager.
        manager = (AudioManager) mgrPool.getManager("manager_audio");
    }
    
    // override base method
    @Override
    public int getCount() {
        return manager.getCategories().size();
    }

    @Override
    public Object getItem(int position) {
        return manager.getCategories().get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are the positions themselves, so they carry no identity of the category.
        return position;
    }

    // override base method
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = null;
        SongRowHolder holder = null;
        
        // inflate or update?
        if (convertView == null) {
            // inflate the view
            view = inflater.inflate(R.layout.fat_row, null);
            
            // keep reference to the view elements
            holder = new SongRowHolder();
            holder.thumbnail = (ImageView) view.findViewById(R.id.list_item_thumbnail);
            holder.row = (LinearLayout) view.findViewById(R.id.list_item_container);
            holder.titleView = (TextView) view.findViewById(R.id.list_item_title);
            holder.detailView = (TextView) view.findViewById(R.id.list_item_subtitle1);
            holder.extraView = (TextView) view.findViewById(R.id.list_item_subtitle2);
            
            // notify the view of the cache
            view.setTag(holder);
        }
        else {
            view = convertView;
            // A recycled row already carries the holder set at inflation, so the view lookups are
            // not repeated.
            holder = (SongRowHolder) view.getTag();
        }
        
        // Out-of-range positions return the row unbound, and it keeps whatever it showed before.
        if (position >= 0 && position < getCount()) {
            // get the thumbnail and bind it to the view
            Category category = (Category) getItem(position);
            
            // An empty category falls back to the default artwork; otherwise the first album's
            // thumbnail stands for the whole category.
            Bitmap thumbnail = category.getAlbums().size() > 0 ? ((Album) category.getAlbums().get(0)).getThumbnail() : DefaultArtwork.get(activity);
            holder.thumbnail.setImageBitmap(thumbnail);
            
            // display the name
            holder.titleView.setText(category.getName());
            
            // get the number of albums and folders
            int numAlbums = category.getAlbums().size();
            int numTracks = category.getFolders().size();
            
            // display number of albums and folders
            Resources res = activity.getResources();
            // The second number counts folders, not tracks: with 3 albums and 12 folders the line
            // reads 3, the albums string, ' / ', 12 and the folders string.
            holder.detailView.setText(numAlbums + res.getString(R.string.src_albums)  + " / " + numTracks + res.getString(R.string.folders));
        }
        
        return view;
    }
}
