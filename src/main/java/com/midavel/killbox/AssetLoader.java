package com.midavel.killbox;

import java.lang.reflect.Field;
import java.util.List;

public final class AssetLoader {
	private static com.midavel.ag.graphics.g2d.c atlas;
	
	/**
	 * Linear filtering only on a screen over 500 pixels wide with over 200 * 1024 pixels; otherwise
	 * Nearest.
	 */
	public static void loadAssets(Class<?> clazz, String textureAtlasPath){
		int screenPixels = com.midavel.ag.common.l.c();
		int screenWidth = com.midavel.ag.l.b.c();
		
		com.midavel.ag.graphics.p type = com.midavel.ag.graphics.p.Nearest;
		if(screenWidth > 500){
			if(screenPixels > 200 * 1024){
				type = com.midavel.ag.graphics.p.Linear;
			}
		}
		atlas = new com.midavel.ag.graphics.g2d.c(com.midavel.ag.l.e.a(textureAtlasPath), type, type);
	
		// every public field gets the atlas entry named after it, with '_' read as '.'
		for(Field field : clazz.getFields()) {
			Class<?> fieldType = field.getType();
			Object obj = null;
			String name = field.getName().replace('_', '.');
			if(fieldType == com.midavel.ag.graphics.g2d.e.class) {
				obj = atlas.a(name);
			} else if(fieldType == List.class) {
				obj = atlas.b(name);
			}

			// Only public static non-final fields can be set. Any other field fails the whole load
			// with a RuntimeException.
			try {
				field.set(null, obj);
			} catch(Exception e) {
				throw new RuntimeException(e);
			}
		}
	}
	
}
