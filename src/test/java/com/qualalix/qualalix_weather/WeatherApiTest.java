/*
 * Searches weather places for the text dallas, then fetches the weather with the returned key and
 * checks one temperature in both units, the humidity and the first of two forecasts.
 */
package com.qualalix.qualalix_weather;

import static org.junit.Assert.assertEquals;

import com.qualalix.BackendTest;

import org.junit.Test;

import java.util.List;

/**
 * Weather: a city is searched by name and its weather fetched by key, in metric and imperial units.
 */
public class WeatherApiTest extends BackendTest
{
	@Test
	public void SearchedCityHasItsWeatherAndForecast()
	{
		List<WeatherPlaceModel> places = this.<List<WeatherPlaceModel>>Call(cb -> WeatherApi.GetWeatherPlaces("dallas", cb)).body();
		assertEquals(1, places.size());
		assertEquals("dallas-tx", places.get(0).mKey);

		WeatherModel weather = this.<WeatherModel>Call(cb -> WeatherApi.GetWeather(places.get(0).mKey, cb)).body();
		assertEquals(26f, weather.mTemperature.mMetric, 0.01);
		// 26 °C is 78.8 °F (26 × 9/5 + 32), so both values describe the same reading.
		assertEquals(78.8f, weather.mTemperature.mImperial, 0.01);
		assertEquals(Integer.valueOf(55), weather.mRelativeHumidity);
		assertEquals(2, weather.mForecasts.size());
		assertEquals(50f, weather.mForecasts.get(0).mChancePrecipitation, 0.01);
	}
}
