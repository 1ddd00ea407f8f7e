/*
 * Draws a filled rectangle of width a and height b at the position, optionally outlined in
 * colBorder at lineWidth, with optional bold text centred inside; the constructors only store
 * these values, and the no-argument one prompts for width and height.
 */
package raltaNo;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Stroke;

/**
	Diese Klasse dient der Darstellung von Rechtecken.
*/
class Rechteck extends Flaeche{
int a, b;
String theTxt;

Rechteck(){
	super("Rechtecks");
	a	=Input.readInteger("Bitte geben Sie die Breite des Rechtecks ein");
	b	=Input.readInteger("Bitte geben Sie die H\u00f6he des Rechtecks ein");

}

Rechteck(String elementName){
	super(elementName);
}

Rechteck(int _x, int _y, int _width, int _height, Color _col){
	setPos(_x, _y);
	a=_width;
	b=_height;
	col=_col;
}

Rechteck(int _x, int _y, int _width, int _height, Color _col, boolean border){
	setPos(_x, _y);
	a=_width;
	b=_height;
	col=_col;
	this.border=border;
}

Rechteck(int _x, int _y, int _width, int _height, Color _col, String txt, boolean border){
	theTxt=txt;
	setPos(_x, _y);
	a=_width;
	b=_height;
	col=_col;
	this.border=border;
}

/**
 * border is not set here, so it keeps the value Flaeche gives it.
 */
Rechteck(int _x, int _y, int _width, int _height, Color _col, Color _colBorder, String txt){
	theTxt=txt;
	setPos(_x, _y);
	a=_width;
	b=_height;
	col=_col;
	colBorder=_colBorder;
}

Rechteck(int _x, int _y, int _width, int _height, Color _col, Color _colBorder, String txt,boolean border){
	theTxt=txt;
	setPos(_x, _y);
	a=_width;
	b=_height;
	col=_col;
	colBorder=_colBorder;
	this.border=border;
}

void paintFlaeche(Graphics g) {
	g.setColor(col);
	g.fillRect(x, y, a, b);
	g.setColor(Color.black);
	if (border){
		Graphics2D g2 = (Graphics2D) g;
		// The old stroke is restored so later drawing keeps its own width.
		Stroke vorher = g2.getStroke();
		g2.setStroke(lineWidth);
		g.setColor(colBorder);
	    g.drawRect(x, y, a, b);
	    g2.setStroke(vorher);
	}

	if (theTxt!=null && theTxt.length()>0){
		g.setFont(new Font("SansSerif", Font.BOLD, 16));
		FontMetrics fontInfo = g.getFontMetrics();
		int textB = fontInfo.stringWidth(theTxt);
	    int textH = fontInfo.getAscent();
		// Centres by half the string width and half the ascent: a=100, b=40, width 30, ascent 12
		// gives x+35 and baseline y+26.
		g.drawString(theTxt, x+(a/2)-(textB/2), y+(b/2)+(textH/2));
	}
}
}
