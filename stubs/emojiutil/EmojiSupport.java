// Stand-in for AndroidX's emoji helpers and load callback: maps the font file, keeps what it was told.
package emojiutil;

import android.content.Context;
import android.net.Uri;

import emojidata.EmojiMetadata;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

public class EmojiSupport {
    public EmojiMetadata loaded;
    public Throwable failure;

    public static MappedByteBuffer mapFile(Context context, Uri uri) {
        // Opens the Uri's path as a local file and ignores the context; AndroidX's
        // TypefaceCompatUtil.mmap opens the Uri through the content resolver.
        try (FileInputStream in = new FileInputStream(uri.getPath())) {
            FileChannel channel = in.getChannel();
            return channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size());
        } catch (IOException e) {
            return null;
        }
    }

    public static ByteBuffer readMetadata(MappedByteBuffer buffer) {
        return buffer;
    }

    public void onLoaded(EmojiMetadata metadata) {
        loaded = metadata;
    }

    public void onFailed(Throwable error) {
        failure = error;
    }
}
