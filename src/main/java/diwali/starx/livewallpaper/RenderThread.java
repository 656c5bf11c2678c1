/*
 * Calls drawFrame repeatedly until stopRendering clears the volatile running flag, which the loop
 * rereads before each frame.
 */
package diwali.starx.livewallpaper;

public class RenderThread extends Thread {
	private SceneRenderer scene;
	private volatile boolean running;
	
	public RenderThread(SceneRenderer scene) {
		this.scene = scene;
	}

	public void startRendering(){
		running = true;
		start();
	}

	public void stopRendering(){
		running = false;
		synchronized (this) {
			notify();
		}
	}

	public void run(){
		while (running){
			scene.drawFrame();
		}
	}
}
