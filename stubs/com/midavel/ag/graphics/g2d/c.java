package com.midavel.ag.graphics.g2d;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.midavel.ag.graphics.p;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the engine's texture atlas. Its pack file names the page image on the first line,
 * then has a region a line: name x y width height. The lines of one name are its frames, in order.
 */
public final class c {
	private final Map<String, List<e>> regions = new HashMap<>();

	public c(com.midavel.ag.l.FileHandle file, p magFilter, p minFilter) {
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(file.read()))) {
			Bitmap page;
			try (InputStream in = file.sibling(reader.readLine().trim()).read()) {
				page = BitmapFactory.decodeStream(in);
			}
			for (String line; (line = reader.readLine()) != null;) {
				String[] f = line.trim().split("\\s+");
				if (f.length == 5) {
					regions.computeIfAbsent(f[0], name -> new ArrayList<>()).add(new e(page,
							Integer.parseInt(f[1]), Integer.parseInt(f[2]), Integer.parseInt(f[3]),
							Integer.parseInt(f[4]), minFilter == p.Linear));
				}
			}
		} catch (IOException ex) {
			throw new IllegalStateException(ex);
		}
	}

	/** The first region of that name. */
	public e a(String name) {
		List<e> list = regions.get(name);
		return list == null ? null : list.get(0);
	}

	/** The regions of that name, by index. */
	public List<e> b(String name) {
		return regions.get(name);
	}
}
