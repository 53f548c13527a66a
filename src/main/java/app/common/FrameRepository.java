package app.common;

import android.content.*;
import android.util.*;

import java.io.*;
import java.util.*;

import photoeditor.binders.common.*;

public class FrameRepository {
    public final Context context;

    public FrameRepository(Context context) {
        this.context = context;
    }

    public List<FrameItem> getFrames() {
        List<FrameItem> frames = getAssetFrames("portrait");
        // resolvePath("") names the folder itself; list() gives null when the folder is missing or
        // unreadable, and then only asset frames are returned.
        String[] saved = new File(FrameUtils.resolvePath("")).list();
        if (saved != null) for (String name : saved) frames.add(new FrameItem(name, ""));
        return frames;
    }

    public List<FrameItem> getAssetFrames(String folder) {
        List<FrameItem> frames = new ArrayList<>();
        try {
            for (String name : context.getAssets().list(folder)) frames.add(new FrameItem("", "file:///android_asset/" + folder + "/" + name));
        } catch (IOException e) {
            Log.e("FrameRepository", e.getMessage());
        }
        return frames;
    }

    public static class FrameItem {
        public final String path;
        public final String resource;

        public FrameItem(String path, String resource) {
            this.path = path;
            this.resource = resource;
        }
    }
}
