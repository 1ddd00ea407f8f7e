package raltaNo;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Stroke;

/**
 * Repr&auml;sentiert ein Polygon.
 */
public class Poly extends Flaeche{
	int xP[], yP[];

	/**
	 * M&ouml;chte man ein Polygon &uuml;ber die Kommandozeile eingeben, so ist der Konstruktor dieser Klasse zu verwenden.
	 */
	public Poly() {
		// Reads the point count, then one x and one y per point from the command line.
		int anzPoints=Input.readInteger("Bitte geben Sie die Anzahl der Punkte ein:");
		xP=new int[anzPoints];
		yP=new int[anzPoints];
		for (int i=0;i<anzPoints;i++){
			xP[i]=Input.readInteger("Bitte geben Sie Punkt "+i+" (x,y) ein");
			yP[i]=Input.readInteger();
		}
		init(xP, yP, Color.blue, true);
	}

	/**
	 * Mit diesem Konstruktor wird die Darstellung eines Poly vorgenommen.
	 * @param _xP Ein int-Array, welches die x-Ordinaten enth&auml;lt.
	 * @param _yP Ein int-Array, welches die y-Ordinaten enth&auml;lt.
	 * @param _col Die Farbe des Polygons
	 * @param border Boolscher Wert, ob das Polygon umrandet sein soll
	 */
	public Poly(int _xP[], int _yP[], Color _col, boolean border){
		init(_xP, _yP, _col, border);
	}

	/**
	 * Mit diesem Konstruktor wird die Darstellung eines Poly mit speziellem Rand vorgenommen.
	 * @param _xP Ein int-Array, welches die x-Ordinaten enth&auml;lt.
	 * @param _yP Ein int-Array, welches die y-Ordinaten enth&auml;lt.
	 * @param _col Die Farbe des Polygons
	 * @param _colBorder Die Randfarbe
	 * @param border Boolscher Wert, ob das Polygon umrandet sein soll
	 */
	public Poly(int _xP[], int _yP[], Color _col, Color _colBorder, boolean border){
		init(_xP, _yP, _col, border);
		colBorder=_colBorder;
	}

	/**
	 * Copies the points through the base setPos so each stored value is what it keeps. The loop
	 * runs backwards so the last call leaves x/y on point 0, the polygon's position.
	 */
	private void init(int _xP[], int _yP[], Color _col, boolean border){
		xP=new int[_xP.length];
		yP=new int[_yP.length];
		for (int i=_xP.length-1;i>=0;i--){
			super.setPos(_xP[i], _yP[i]);
			xP[i]=x;
			yP[i]=y;
		}
		col=_col;
		this.border=border;
	}

	void setPos(int _x, int _y) {
 		// Offsets must be computed before super.setPos changes x/y, otherwise they would be zero.
 		int dx=super.getDx(_x);
		int dy=super.getDy(_y);

		super.setPos(_x, _y);

		// Every vertex moves by the same offset, keeping the shape unchanged.
		for (int i=xP.length-1;i>=0;i--){
			xP[i]+=dx;
			yP[i]+=dy;
			}
		}

	public void paintFlaeche(Graphics g) {
			g.setColor(col);
			g.fillPolygon(xP, yP, xP.length);
			// The fill colour is overwritten before the border, so it never carries over to it.
			g.setColor(Color.black);

		if (border){
			Graphics2D g2 = (Graphics2D) g;
			Stroke vorher = g2.getStroke();
			g2.setStroke(lineWidth);
			g.setColor(colBorder);
		    g.drawPolygon(xP, yP, xP.length);
		    g2.setStroke(vorher);
		}
	}

	/**
	 * Gibt die wichtigsten Eckdaten des Polys in Textform wieder.
	 */
	public String toString() {
   		// Fails on an empty polygon, since point 0 is read.
   		return "PolPoly:"+xP[0]+","+yP[0]+";; Farbe: "+col;
   		}

}
