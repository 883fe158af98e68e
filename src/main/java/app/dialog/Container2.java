/*
 * Groups a visitor callback that receives a Container2, an empty marker interface and an empty
 * holder class.
 */
package app.dialog;

public interface Container2 {

    interface Visitor {
        void accept(Container2 interest);
    }

    interface Marker {

    }

    class Holder {

        public Holder() {
        }

    }
}
