/*
 * A picked place: its address, province, city and coordinates, filled from a location fix, a
 * place of the search or a reverse-geocoded point.
 */
package fenririo.zhsg.cbdvc.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;

/**
 * Starts with empty strings and zero coordinates, and each setInfo overwrites all five fields from
 * one source. Instances travel between screens as a Parcelable.
 */
public class LocationModel implements Parcelable {
    private String address = "";
    private String province = "";
    private String city = "";
    private double longitude;
    private double latitude;

    public LocationModel() {
    }

    /**
     * Copies the values of a location fix; these replace the empty-string defaults as they are.
     */
    public void setInfo(BDLocation location) {
        address = location.getAddrStr();
        province = location.getProvince();
        city = location.getCity();
        longitude = location.getLongitude();
        latitude = location.getLatitude();
    }

    public void setInfo(PoiInfo poiInfo) {
        // For a search result, the place's name becomes the address, not a street address.
        address = poiInfo.name;
        province = poiInfo.province;
        city = poiInfo.city;
        longitude = poiInfo.location.longitude;
        latitude = poiInfo.location.latitude;
    }

    public void setInfo(ReverseGeoCodeResult.AddressComponent component, LatLng latLng) {
        // Joins city, district and street with no separator: parts A, B and C give ABC. A null
        // part becomes the text null through string concatenation.
        address = component.city + component.district + component.street;
        province = component.province;
        city = component.city;
        longitude = latLng.longitude;
        latitude = latLng.latitude;
    }

    public String getAddress() {
        return address;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order address, province, city, longitude, latitude must match the reads in
        // createFromParcel exactly; swapping two writes of the same type mixes up values without
        // any error.
        dest.writeString(address);
        dest.writeString(province);
        dest.writeString(city);
        dest.writeDouble(longitude);
        dest.writeDouble(latitude);
    }

    public static final Creator<LocationModel> CREATOR = new Creator<LocationModel>() {
        @Override
        public LocationModel createFromParcel(Parcel in) {
            // Sets the fields directly rather than through a setInfo method, since those take
            // library objects and a parcel holds only the raw values.
            LocationModel model = new LocationModel();
            model.address = in.readString();
            model.province = in.readString();
            model.city = in.readString();
            model.longitude = in.readDouble();
            model.latitude = in.readDouble();
            return model;
        }

        @Override
        public LocationModel[] newArray(int size) {
            return new LocationModel[size];
        }
    };
}
