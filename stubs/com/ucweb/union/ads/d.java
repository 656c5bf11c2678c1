// Stand-in for the ad SDK (com.ucweb.union.ads), which no registry serves: an ad request for one slot.
package com.ucweb.union.ads;

public class d {
	public final String slot;

	private d(String slot) {
		this.slot = slot;
	}

	public static Builder a() {
		return new Builder();
	}

	public static class Builder {
		private String slot;

		public Builder a(String slot) {
			this.slot = slot;
			return this;
		}

		public d a() {
			return new d(slot);
		}
	}
}
