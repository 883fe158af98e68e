package app.animation2;

public class SampleTrack {
    public float start;
    public float end;
    public float scale;
    public int startFrame;
    public int endFrame;
    public int frame;
    public char curve;
    public char mode;
    public char state;
    public boolean ready;

    public boolean fillSample(Sample output) {
        if (this.ready && this.frame >= this.startFrame) {
            output.symbol = this.state;
            output.value = this.currentValue();
            output.valid = true;
            this.ready = false;
            return true;
        }
        output.valid = false;
        return false;
    }

    public boolean isFinished() {
        return this.frame >= this.endFrame;
    }

    public void advanceTo(int frame) {
        this.ready = true;
        this.frame = frame;
    }

    public float currentValue() {
        if ('\u0005' == this.state) {
            return 0.0F;
        }
        if (this.startFrame != this.endFrame && this.frame < this.endFrame) {
            // curve 0 holds the start value, curve 1 interpolates linearly towards the end value
            switch (this.curve) {
                case '\u0000':
                    return this.scale * this.start;
                case '\u0001':
                    return this.scale * (this.start + (this.end - this.start) * (float) (this.frame - this.startFrame) / (float) (this.endFrame - this.startFrame));
                default:
                    return 0.0F;
            }
        } else {
            return this.scale * this.end;
        }
    }

    public static class Sample {
        public char symbol;
        public boolean valid;
        public float value;
    }
}
