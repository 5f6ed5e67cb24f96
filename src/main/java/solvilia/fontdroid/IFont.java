package solvilia.fontdroid;

/**
 * This interface represents the contract for all 
 * widgets that will have a TextView object.
 *
 */
public interface IFont {

	
	/**
     * Sets the font used by the widget.
     *
     * @param fontPath The path to the font relative to the assets folder
     */
	void setFont(String fontPath);
	
}
