/*
 * Holds one mod entry's data: two image resource ids, a name, a description and a download link.
 * All five are set once in the constructor and read through getters by the list adapter and the
 * details intent.
 */
package com.calvitra.newbestfurnituremo4;

public class ModClass {

	// private - variables
	private String mod_name;
	private String mod_code;
	/**
	 * mod_img is the row thumbnail passed to setImageResource, and modBig_img is passed to the
	 * details screen.
	 */
	private int mod_img,modBig_img;
	private String mod_description;
	private String mod_version;
	private String mod_download_link;

	// constructor
	public ModClass(int mod_img,int modBig_img, String mod_name, String mod_description , String mod_download_link) {
		this.mod_img = mod_img;
		this.modBig_img = modBig_img;
		this.mod_name = mod_name;
		this.mod_description = mod_description;
		this.mod_download_link = mod_download_link;



	}

	public String getName() {
		return mod_name;
	}

	public String getCode() {
		return mod_code;
	}
	public String getVersion() {
		return mod_version;
	}

	public int getImg() {
		return mod_img;
	}

	public String getDescription() {
		return mod_description;
	}

	public String getDownloadLink() {
		return mod_download_link;
	}

	public int getBigImg() {
		return modBig_img;
	}

}
