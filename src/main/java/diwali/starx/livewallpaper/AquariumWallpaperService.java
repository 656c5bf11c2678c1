/*
 * Each wallpaper engine owns one SceneRenderer: it is set up in the engine constructor, its render
 * thread starts when the surface is created and is stopped and joined when the surface is
 * destroyed, and becoming visible draws one extra frame on the calling thread.
 */
package diwali.starx.livewallpaper;

import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

public class AquariumWallpaperService extends WallpaperService{

	@Override
	public Engine onCreateEngine() {
		return new AquariumEngine();
	}
	
	class AquariumEngine extends Engine{

		private SceneRenderer scene = new SceneRenderer();
		public AquariumEngine(){
			super();
			scene.init(getBaseContext(), getSurfaceHolder());
		}
		@Override
		public void onVisibilityChanged(boolean visible) {
			if(visible){
				scene.drawFrame();
			}
		}
		@Override
		public void onSurfaceChanged(SurfaceHolder holder, int format,	int width, int height) {
			super.onSurfaceChanged(holder, format, width, height);
		}
		@Override
		public void onSurfaceCreated(SurfaceHolder holder) {
			super.onSurfaceCreated(holder);
			scene.start();
			
		}
		@Override
		public void onSurfaceDestroyed(SurfaceHolder holder) {
			super.onSurfaceDestroyed(holder);
			scene.stop();
		}
		
	}
}
