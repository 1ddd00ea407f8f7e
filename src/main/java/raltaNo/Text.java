/*
 * Draws a string in col with bold SansSerif at the given size, with y as the text baseline.
 */
package raltaNo;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

class Text extends Flaeche{

int size;
String theTxt;

Text(String txt, int _x, int _y, int _size, Color _col){
	theTxt=txt;
	setPos(_x, _y);
	size=_size;
	col=_col;
}

void paintFlaeche(Graphics g) {
	g.setColor(col);
	g.setFont(new Font("SansSerif", Font.BOLD, size));
	g.drawString(theTxt, x, y);

}
}
