/*
 * Draws an arrow: a line from start to end plus a Dreieck head 10 units short of the end, turned
 * to the line's angle; setPos moves both together.
 */
package raltaNo;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Stroke;

class Pfeil extends Flaeche{
	int x1, y1;
	Dreieck spitze;

	Pfeil(int _x1, int _y1, int _x2, int _y2, Color _col){
		double dx=_x2-_x1;
		double dy=_y2-_y1;
		double dist = Math.sqrt(dx*dx+dy*dy);

		double factor = (dist-10)/dist;
		double rot=90;

		if (_y1==_y2){
			if (dx<0){
				rot=-90;
			}
		} else {
			// Example: (0,0) to (0,20) gives atan(0/-20)=0, plus 180 since dy>0, with the head at
			// (0,10).
			rot = Math.toDegrees(Math.atan(dx / -dy));

			if (dy>0){
				rot+=180;
			}
		}
		spitze= new Dreieck(_x1+(int)(dx*factor), _y1+(int)(dy*factor), 10, 10,  (int)rot, _col, true);
		// super.setPos is used so the override does not also shift the head.
		super.setPos(_x2, _y2);
		x1=x;
		y1=y;
		super.setPos(_x1, _y1);
		col=_col;
	}

	void paintFlaeche(Graphics g) {
		g.setColor(col);
		Graphics2D g2 = (Graphics2D) g;
		Stroke vorher = g2.getStroke();
		g2.setStroke(lineWidth);
		g.drawLine(x,y, x1, y1);
		spitze.paintFlaeche(g);
		g2.setStroke(vorher);
	}

	void setPos(int _x, int _y) {
		int dx=getDx(_x);
		int dy=getDy(_y);

		spitze.setPos(spitze.getXframe()+dx, spitze.getYframe()+dy);
		x1+=dx;
		y1+=dy;
		super.setPos(_x, _y);
	}
}
